package app.ui.keys;

import com.bumptech.glide.OooO0o_2;

import java.io.Closeable;
import java.util.Iterator;

/**
 * Closeable that marks a ClearableLifecycle as cleared when closed.
 */
public final class CloseableBatch implements Closeable {

    public final ClearableLifecycle items;

    public CloseableBatch(ClearableLifecycle batchItems) {
        this.items = batchItems;
    }

    @Override
    public final void close() {
        ClearableLifecycle self = items;
        OooO0o_2.OooO0oO();
        // cleared is set before listeners are checked, so it stays true even when close throws.
        self.cleared = true;
        Iterator<?> it = self.listeners.iterator();
        // A registered listener cannot be cast to a usable type and fails here.
        if (it.hasNext()) {
            it.next().getClass();
            throw new ClassCastException();
        }
    }
}
