/*
 * Locates the home navigation dialog's views in a given root, hands them to the superclass, and
 * keeps a single dirty bit that says whether a rebind is outstanding. There are no variables, so
 * setVariable ignores its arguments, onFieldChange reports nothing changed, and executeBindings
 * only clears the bit.
 */
package com.pelmelio.databinding;

import android.view.View;

import com.pelmelio.R;

public class DialogHomeNavBindingImpl extends DialogHomeNavBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public DialogHomeNavBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 plus the close icon, list and title at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogHomeNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.pelmelio.view.MyImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.pelmelio.view.MyTextView) bindings[3]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking the binding dirty right away makes hasPendingBindings return true until the
        // first executeBindings runs.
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

            // Any variable id is answered with true, and nothing is stored.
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
