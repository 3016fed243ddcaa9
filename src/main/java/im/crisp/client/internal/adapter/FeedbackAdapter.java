/*
 * Converts the session feedback state between its enum and JSON. A false boolean means IGNORE, and
 * the strings "default", "rate" and "submitted" name the other three states. Deserialization
 * accepts only a primitive that matches one of these and otherwise throws JsonParseException.
 * Serialization is the inverse, and it writes JSON null for any constant it does not handle.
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

import im.crisp.client.internal.data.session.SessionState.FeedbackState;

import java.io.Serializable;
import java.lang.reflect.Type;

public final class FeedbackAdapter implements JsonSerializer<FeedbackState>, JsonDeserializer<FeedbackState> {

    /**
     * False is the only valid boolean; true matches no branch and falls through to the exception
     * at the end of deserialize.
     */
    private static final boolean DISABLED = false;
    private static final String DEFAULT_KEY = "default";
    private static final String RATE_KEY = "rate";
    private static final String SUBMITTED_KEY = "submitted";

    @Override
    public FeedbackState deserialize(final JsonElement element, final Type type,
                                     final JsonDeserializationContext context) throws JsonParseException
    {
        try {
            final JsonPrimitive wrapper = element.getAsJsonPrimitive();
            // The primitive is classified by its JSON kind, so the number 0 or the string "false"
            // is not treated as a boolean.
            final Serializable value = wrapper.isBoolean() ? Boolean.valueOf(wrapper.getAsBoolean())
                    : wrapper.isString() ? wrapper.getAsString() : wrapper.getAsNumber();
            if (value instanceof Boolean) {
                final boolean bool = element.getAsBoolean();
                if (bool == DISABLED) {
                    return FeedbackState.IGNORE;
                }
            } else if (value instanceof String) {
                final String status = element.getAsString();
                // Matching is exact, so an unknown or differently cased string such as "Rate"
                // falls through to the final exception.
                switch (status) {
                    case DEFAULT_KEY: return FeedbackState.DEFAULT;
                    case RATE_KEY: return FeedbackState.RATE;
                    case SUBMITTED_KEY: return FeedbackState.SUBMITTED;
                }
            }
        } catch (IllegalStateException err) {
            // getAsJsonPrimitive throws IllegalStateException for objects, arrays and JSON null;
            // it is rewrapped so that callers see a parse error.
            throw new JsonParseException(err);
        }

        // The message reports the element's class, for example JsonPrimitive when the input is
        // true, not its value.
        throw new JsonParseException("feedback field: expected false boolean or String, found " + element.getClass());
    }

    @Override
    public JsonElement serialize(final FeedbackState src, final Type type, final JsonSerializationContext context) {
        switch (src) {
            case DEFAULT: return new JsonPrimitive(DEFAULT_KEY);
            case RATE: return new JsonPrimitive(RATE_KEY);
            case SUBMITTED: return new JsonPrimitive(SUBMITTED_KEY);
            case IGNORE:
                // Writes false, which the boolean branch of deserialize reads back as IGNORE.
                return new JsonPrimitive(DISABLED);
            default:
                return JsonNull.INSTANCE;
        }
    }
}
