/*
 * Resolves the four views of the tips dialog from a root view through an id-to-slot table, then
 * hands them to the superclass in its own parameter order. With no variables, the only state is a
 * dirty flag. invalidateAll sets it during construction, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.pelmelio.databinding;

import android.view.View;

import com.pelmelio.R;

public class DialogTipsBindingImpl extends DialogTipsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries are not in slot order: title takes slot 1 even though it is added last, while
        // content, the negative button and the positive button take 2, 3 and 4.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.negative_button, 3);
        sViewsWithIds.put(R.id.position_button, 4);
        sViewsWithIds.put(R.id.title, 1);
    }

    public DialogTipsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the superclass signature: content 2, negative 3, positive
        // 4, then title 1 last.
        super(bindingComponent, root
            , (com.pelmelio.view.MyTextView) bindings[2]
            , (com.pelmelio.view.MyTextView) bindings[3]
            , (com.pelmelio.view.MyTextView) bindings[4]
            , (com.pelmelio.view.MyTextView) bindings[1]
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
