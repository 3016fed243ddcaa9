/*
 * Converts android.net.Uri to and from a JSON string, using Uri.parse on read and toString on
 * write, with serialize delegating to serializeUri.
 */
package im.crisp.client.internal.adapter;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class UriAdapter
    implements JsonSerializer<Uri>, JsonDeserializer<Uri> {

  @NonNull
  @Override
  public Uri deserialize(
      JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
      throws JsonParseException {
    // Uri.parse does not validate its input, so a malformed string still yields a Uri rather than
    // an exception.
    return Uri.parse(jsonElement.getAsString());
  }

  @NonNull
  @Override
  public JsonElement serialize(Uri uri, Type type, JsonSerializationContext jsonSerializationContext) {
    return serializeUri(uri, type, jsonSerializationContext);
  }

  @NonNull
  public JsonElement serializeUri(Uri uri, Type type, JsonSerializationContext jsonSerializationContext) {
    return new JsonPrimitive(uri.toString());
  }
}
