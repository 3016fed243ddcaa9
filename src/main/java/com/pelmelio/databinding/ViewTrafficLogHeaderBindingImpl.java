/*
 * Concrete header binding with an empty id table, so mapBindings fills a single slot with the
 * root. The constructor clears that root's tag and then tags it with this binding. The dirty bit
 * is the only state: invalidateAll sets it and queues a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.pelmelio.databinding;

import android.view.View;

import com.pelmelio.R;

public class ViewTrafficLogHeaderBindingImpl extends ViewTrafficLogHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is empty but not null; an id'd view added to the header would take a slot from
        // 1 here and need a larger count in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
    }

    public ViewTrafficLogHeaderBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ViewTrafficLogHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {

            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
