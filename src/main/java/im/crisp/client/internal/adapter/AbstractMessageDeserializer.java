/*
 * Turns a chat-message JSON object into a message of type T for Gson. It reads the shared envelope
 * fields, looks up the content class from the message type, parses the content, and hands
 * everything to the subclass through createMessage. An unknown type, text content that is not a
 * JSON string, or a parse failure of one of the caught kinds makes deserialize return null instead
 * of throwing. The first and last of these cases are logged under the tag prefix.
 */
package im.crisp.client.internal.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.content.Content;
import im.crisp.client.internal.content.TextContent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.User;
import im.crisp.client.internal.preview.Preview;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

abstract class AbstractMessageDeserializer<T> implements JsonDeserializer<T> {

  /**
   * Prefixed to every log line written here; nothing in this class assigns it.
   */
  @NonNull protected String tag;

  @Nullable
  @Override
  public T deserialize(
      JsonElement jsonElement, Type type0, JsonDeserializationContext jsonDeserializationContext)
      throws JsonParseException {
    T message = null;

    try {
      JsonObject baseModel = jsonElement.getAsJsonObject();

      long fingerprint = baseModel.getAsJsonPrimitive("fingerprint").getAsLong();
      ChatMessage.From from =
          jsonDeserializationContext.deserialize(
              baseModel.getAsJsonPrimitive("from"), ChatMessage.From.class);
      // An absent is_me, read or removed key reads as false; the same defaulting is used for all
      // three flags.
      boolean isMe =
          baseModel.has("is_me")
              && baseModel.getAsJsonPrimitive("is_me").getAsBoolean();
      ChatMessage.Origin origin =
          jsonDeserializationContext.deserialize(
              baseModel.getAsJsonPrimitive("origin"), ChatMessage.Origin.class);
      // Preview stays null both when the key is missing and when it holds JSON null, so
      // createMessage receives null rather than an empty list.
      List<Preview> preview =
          baseModel.has("preview")
              && !baseModel.get("preview").isJsonNull()
          ? jsonDeserializationContext.deserialize(baseModel.getAsJsonArray("preview"),
              ChatMessage.PREVIEW_LIST_TYPE)
          : null;
      boolean read =
          baseModel.has("read")
              && baseModel.getAsJsonPrimitive("read").getAsBoolean();
      Date timestamp =
          jsonDeserializationContext.deserialize(
              baseModel.getAsJsonPrimitive("timestamp"), Date.class);
      User user =
          jsonDeserializationContext.deserialize(baseModel.getAsJsonObject("user"), User.class);
      boolean removed =
          baseModel.has("removed")
              && baseModel.getAsJsonPrimitive("removed").getAsBoolean();

      ChatMessage.Type type =
          jsonDeserializationContext.deserialize(
              baseModel.getAsJsonPrimitive("type"), ChatMessage.Type.class);

      // TYPE_TO_CLASS decides which types are supported; a type with no entry is logged and the
      // message is dropped.
      final Class<? extends Content> contentClass = ChatMessage.Type.TYPE_TO_CLASS.get(type);
      if (contentClass == null) {
        Crisp.log(
            Logger.Level.ERROR,
            "Crisp",
            tag + ": type field - expected one of [text, file, animation, audio, picker, field, carousel] found " +
                type +
                ", ignoring...");
        // message is still null at this point, so an unsupported type yields null.
        return message;
      }

      final Content content;
      JsonElement contentJson = baseModel.get("content");
      // Text is the one type whose content is a bare JSON string, so it is wrapped directly
      // instead of going through the content class.
      if (type == ChatMessage.Type.TEXT) {
        // Text content must be a plain JSON string, anything else is dropped
        if (contentJson.isJsonPrimitive()
            && contentJson.getAsJsonPrimitive().isString()) {
          content = new TextContent(contentJson.getAsString());
        } else {
          content = null;
        }
      } else {
        // Every other type must carry a JSON object here; a primitive or array makes
        // getAsJsonObject throw IllegalStateException, which the catch below turns into a log
        // entry and a null result.
        content = jsonDeserializationContext.deserialize(contentJson.getAsJsonObject(), contentClass);
      }

      // Null content skips createMessage with no log line. For example, type text with content
      // {"a":1} reaches here with content null and the method returns null.
      if (content != null) {
        message = createMessage(content, fingerprint, from, isMe, origin, preview, timestamp, type,
            read,
            user, removed);
      }
    } catch (ClassCastException | IllegalArgumentException | IllegalStateException
             | JsonParseException e) {
      // Falls back to a fixed text when the exception has no message; the raw JSON is included so
      // the dropped payload can be seen in the log.
      String defaultErrorMessage = "Error while parsing message";
      String localizedErrorMessage = e.getLocalizedMessage();
      Crisp.log(Logger.Level.ERROR, "Crisp", tag
          + ": "
          + jsonElement
          + "\n"
          + (localizedErrorMessage != null ? localizedErrorMessage : defaultErrorMessage)
          + " ignoring...");
    }

    return message;
  }

  /**
   * Subclass hook that builds the final object from the parsed fields; it is called only with
   * non-null content and may itself return null.
   */
  @Nullable
  public abstract T createMessage(
      @NonNull Content content,
      long fingerprint,
      @NonNull ChatMessage.From from,
      boolean isMe,
      @NonNull ChatMessage.Origin origin,
      @Nullable List<Preview> preview,
      @NonNull Date timestamp,
      @NonNull ChatMessage.Type type,
      boolean read,
      @Nullable User user,
      boolean removed);
}
