/*
 * Builds a User from a JSON object, accepting each of user_id, type, nickname and avatar only when
 * it is a JSON string and treating anything else as absent. A user with an id is always built.
 * Without an id, only a website-type user is built, and any other case, including non-object
 * input, returns null.
 */
package im.crisp.client.internal.adapter;

import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.data.User;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;

public final class UserDeserializer implements JsonDeserializer<User> {

  private static final String TYPE_KEY = "type";
  private static final String USER_ID_KEY = "user_id";
  private static final String NICKNAME_KEY = "nickname";
  private static final String AVATAR_KEY = "avatar";

  @Nullable
  @Override
  public User deserialize(
      JsonElement jsonElement, Type type0, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
    User user = null;
    if (jsonElement instanceof JsonObject) {
      JsonObject baseModel = jsonElement.getAsJsonObject();

      // The instanceof check filters out missing keys, JSON null, objects and arrays before the
      // string check, so numbers are also rejected; for example, user_id 42 leaves userId null.
      JsonPrimitive userIdJson = baseModel.get(USER_ID_KEY) instanceof JsonPrimitive
          ? baseModel.getAsJsonPrimitive(USER_ID_KEY)
          : null;
      String userId = (userIdJson != null && userIdJson.isString())
          ? userIdJson.getAsString()
          : null;

      JsonPrimitive typeJson = baseModel.get(TYPE_KEY) instanceof JsonPrimitive
          ? baseModel.getAsJsonPrimitive(TYPE_KEY)
          : null;
      User.Type mType = (typeJson != null && typeJson.isString())
          ? jsonDeserializationContext.deserialize(typeJson, User.Type.class)
          : null;

      JsonPrimitive nicknameJson = baseModel.get(NICKNAME_KEY) instanceof JsonPrimitive
          ? baseModel.getAsJsonPrimitive(NICKNAME_KEY)
          : null;
      String nickname = (nicknameJson != null && nicknameJson.isString())
          ? nicknameJson.getAsString()
          : null;

      JsonPrimitive avatarJson = baseModel.get(AVATAR_KEY) instanceof JsonPrimitive
          ? baseModel.getAsJsonPrimitive(AVATAR_KEY)
          : null;
      String avatarUrl = (avatarJson != null && avatarJson.isString())
          ? avatarJson.getAsString()
          : null;
      URL avatar = null;

      // A string the URL constructor rejects is swallowed, leaving avatar null rather than failing
      // the whole user.
      try {
        avatar = new URL(avatarUrl);
      } catch (MalformedURLException e) {
        // do nothing
      }

      // Example: {"type":"website","nickname":"Shop"} has no user_id, so it reaches the website
      // branch and becomes a User without an id; the same object with any other type returns null.
      if (userId != null) {
        user = new User(userId, nickname, mType, avatar);
      } else if (User.Type.WEBSITE.equals(mType)) {
        user = new User(mType, nickname, avatar);
      }
    }
    return user;
  }
}
