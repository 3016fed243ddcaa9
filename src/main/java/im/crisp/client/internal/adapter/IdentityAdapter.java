/*
 * Converts the identity state between its enum and JSON. False means PROVIDED_OR_NOT_REQUIRED, and
 * the strings "default", "email" and "phone" mean UNDECIDED, EMAIL and PHONE. Deserialization
 * throws JsonParseException for true, for other strings or numbers, and for objects, arrays and
 * JSON null. Serialization is the inverse, and it writes JSON null for any constant it does not
 * handle.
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

import im.crisp.client.internal.data.session.SessionState.IdentityState;

import java.io.Serializable;
import java.lang.reflect.Type;

public final class IdentityAdapter implements JsonSerializer<IdentityState>, JsonDeserializer<IdentityState> {

    /**
     * The wire string for UNDECIDED is "default", unlike EMAIL and PHONE, whose keys are their
     * names in lowercase.
     */
    private static final String DEFAULT_KEY = "default";
    private static final String EMAIL_KEY = "email";
    private static final String PHONE_KEY = "phone";

    @Override
    public IdentityState deserialize(final JsonElement element, final Type type,
                                     final JsonDeserializationContext context) throws JsonParseException
    {
        try {
            final JsonPrimitive wrapper = element.getAsJsonPrimitive();
            // The primitive is classified by its JSON kind; the number 1 stays a Number and so
            // matches neither branch.
            final Serializable value = wrapper.isBoolean() ? Boolean.valueOf(wrapper.getAsBoolean())
                    : wrapper.isString() ? wrapper.getAsString() : wrapper.getAsNumber();
            if (value instanceof Boolean) {
                final boolean bool = element.getAsBoolean();
                if (!bool) {
                    return IdentityState.PROVIDED_OR_NOT_REQUIRED;
                }
            } else if (value instanceof String) {
                final String status = element.getAsString();
                // The match is case-sensitive, so "Email" matches no case and falls through to the
                // final throw.
                switch (status) {
                    case DEFAULT_KEY:
                        return IdentityState.UNDECIDED;
                    case EMAIL_KEY:
                        return IdentityState.EMAIL;
                    case PHONE_KEY:
                        return IdentityState.PHONE;
                }
            }
        } catch (IllegalStateException err) {
            // Rewraps the IllegalStateException that getAsJsonPrimitive throws for objects, arrays
            // and JSON null.
            throw new JsonParseException(err);
        }

        throw new JsonParseException("identity field: expected false boolean or String, found " + element.getClass());
    }

    @Override
    public JsonElement serialize(final IdentityState src, final Type type, final JsonSerializationContext context) {
        switch (src) {
            case PROVIDED_OR_NOT_REQUIRED:
                return new JsonPrimitive(Boolean.FALSE);
            case UNDECIDED:
                return new JsonPrimitive(DEFAULT_KEY);
            case EMAIL:
                return new JsonPrimitive(EMAIL_KEY);
            case PHONE:
                return new JsonPrimitive(PHONE_KEY);
            default:
                // JSON null written here cannot be read back, because deserialize throws on it.
                return JsonNull.INSTANCE;
        }
    }
}
