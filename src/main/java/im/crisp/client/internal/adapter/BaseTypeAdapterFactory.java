/*
 * Wraps Gson's default adapter for one exact class so that subclasses can inspect or edit the
 * intermediate JSON tree. On reading, the stream is parsed into a JsonElement, the delegate builds
 * the object from that tree, and onRead is called with both. On writing, the delegate builds the
 * tree, onWrite may modify it, and the result is streamed out. Gson asks create about every type,
 * and only an exact raw-type match gets the wrapper.
 */
package im.crisp.client.internal.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class BaseTypeAdapterFactory<C> implements TypeAdapterFactory {
    /**
     * Compared by identity with the requested raw type, so subclasses of C are not matched and
     * keep their normal adapters.
     */
    private final Class<C> elementType;

    public BaseTypeAdapterFactory(final Class<C> elementType) {
        this.elementType = elementType;
    }

    public abstract void onWrite(final C value, final JsonElement json);

    public abstract void onRead(final JsonElement json, final C value);

    private TypeAdapter<C> createAdapter(final Gson innerGon, final TypeToken<C> type) {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would use
        // without it, and the wrapper never recurses into itself.
        final TypeAdapter<C> delegate = innerGon.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> jsonElementAdapter = innerGon.getAdapter(TypeToken.get(JsonElement.class));

        return new TypeAdapter<C>() {
            @Override
            public C read(@NonNull final JsonReader in) throws IOException {
                final JsonElement json = jsonElementAdapter.read(in);
                final C value = delegate.fromJsonTree(json);
                onRead(json, value);
                return value;
            }

            @Override
            public void write(@NonNull final JsonWriter out, final C value) throws IOException {
                final JsonElement json = delegate.toJsonTree(value);
                // Runs before the tree is streamed, so any change made to json here reaches the
                // output.
                onWrite(value, json);
                jsonElementAdapter.write(out, json);
            }
        };
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public final <T> TypeAdapter create(@NonNull final Gson innerGon, @NonNull final TypeToken<T> type) {
        if (type.getRawType() == this.elementType) {
            return this.createAdapter(innerGon, (TypeToken<C>) type);
        }
        // Returning null tells Gson to ask the next registered factory for this type.
        return null;
    }
}
