/*
 * Writes a message origin as the string returned by getValue and reads it back through
 * Message.Origin.fromString. Both directions therefore depend on that type's own mapping between
 * values and strings.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.external.data.message.Message;

import java.lang.reflect.Type;

public final class OriginAdapter implements JsonSerializer<Message.Origin>, JsonDeserializer<Message.Origin> {

    @Override
    public JsonElement serialize(final Message.Origin src, final Type typeOfSrc, final JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }

    @Override
    public Message.Origin deserialize(final JsonElement json, final Type typeOfSrc, final JsonDeserializationContext context) throws JsonParseException {
        // getAsString fails for objects and arrays before fromString is reached; what happens with
        // an unknown string is up to Message.Origin.fromString.
        return Message.Origin.fromString(json.getAsString());
    }
}
