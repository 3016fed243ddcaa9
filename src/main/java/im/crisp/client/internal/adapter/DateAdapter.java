/*
 * Maps a Date to and from a JSON number of milliseconds since the epoch. For example, new
 * Date(1500) is written as 1500, and 1500 reads back as the same instant.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    @Override
    public JsonElement serialize(final Date src, final Type typeOfSrc, final JsonSerializationContext context) {
        return new JsonPrimitive(src.getTime());
    }

    @Override
    public Date deserialize(final JsonElement json, final Type typeOfSrc, final JsonDeserializationContext context) throws JsonParseException {
        try {
            // A ClassCastException from getAsLong is rethrown as a JsonParseException, so callers
            // see Gson's usual parse error type.
            return new Date(json.getAsLong());
        } catch (ClassCastException err) {
            throw new JsonParseException(err);
        }
    }
}
