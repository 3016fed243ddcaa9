/*
 * Converts the game state between its enum and JSON. False means ALREADY_PLAYED_OR_DECLINED, the
 * string "default" means POSSIBLE, and JSON null reads as a null state. Any other input, including
 * true or another string, throws JsonParseException. On writing, constants other than the two
 * named ones are written as JSON null.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.internal.data.session.SessionState.GameState;

import java.io.Serializable;
import java.lang.reflect.Type;

public final class GameAdapter implements JsonSerializer<GameState>, JsonDeserializer<GameState> {

    private static final String DEFAULT_KEY = "default";

    @Override
    public GameState deserialize(final JsonElement element, final Type type,
                                 final JsonDeserializationContext context) throws JsonParseException
    {
        // Checked before getAsJsonPrimitive, which would otherwise throw for a JsonNull.
        if (element instanceof JsonNull) {
            return null;
        }
        try {
            final JsonPrimitive wrapper = element.getAsJsonPrimitive();
            // The primitive is classified by its JSON kind, so the number 0 is neither the boolean
            // false nor a string.
            final Serializable value = wrapper.isBoolean() ? Boolean.valueOf(wrapper.getAsBoolean())
                    : wrapper.isString() ? wrapper.getAsString() : wrapper.getAsNumber();
            if (value instanceof Boolean) {
                final boolean bool = element.getAsBoolean();
                if (!bool) {
                    return GameState.ALREADY_PLAYED_OR_DECLINED;
                }
            } else if (value instanceof String && DEFAULT_KEY.equals(element.getAsString())) {
                return GameState.POSSIBLE;
            }
        } catch (IllegalStateException err) {
            // Objects and arrays make getAsJsonPrimitive throw IllegalStateException, which is
            // rethrown as a parse error.
            throw new JsonParseException(err);
        }

        throw new JsonParseException("game field: expected false boolean, default String or null, found " + element.getClass());
    }

    @Override
    public JsonElement serialize(final GameState src, final Type type, final JsonSerializationContext context) {
        switch (src) {
            case ALREADY_PLAYED_OR_DECLINED:
                return new JsonPrimitive(Boolean.FALSE);
            case POSSIBLE:
                return new JsonPrimitive(DEFAULT_KEY);
            default:
                // JSON null written here is read back by deserialize as a null state, not as one
                // of the constants.
                return JsonNull.INSTANCE;
        }
    }
}
