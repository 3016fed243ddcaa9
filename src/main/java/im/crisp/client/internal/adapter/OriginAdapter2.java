/*
 * Maps a chat-message origin to and from a bare JSON string, wrapping the string in
 * ChatMessage.Origin on read and emitting getValue on write.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.internal.data.ChatMessage;

import java.lang.reflect.Type;

public class OriginAdapter2 implements JsonSerializer<ChatMessage.Origin>, JsonDeserializer<ChatMessage.Origin> {
    @Override
    public ChatMessage.Origin deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Any primitive is accepted; a number such as 3 becomes an origin with value "3".
        return new ChatMessage.Origin(json.getAsString());
    }

    /**
     * serialize delegates here; the type and context arguments are not used.
     */
    public JsonElement serializeOrigin(ChatMessage.Origin src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }

    @Override
    public JsonElement serialize(ChatMessage.Origin src, Type typeOfSrc, JsonSerializationContext context) {
        return this.serializeOrigin(src, typeOfSrc, context);
    }
}
