/*
 * Concrete picker binding that ties the title variable to tvTitle through two dirty bits: bit 0
 * marks a changed title and bit 1 marks a full invalidation. setTitle and invalidateAll each set
 * their bit and request a rebind. executeBindings takes a locked snapshot of the bits, clears
 * them, and writes the title when either bit is set.
 */
package com.pelmelio.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmelio.R;

public class ViewPickerBottomSheetBindingImpl extends ViewPickerBottomSheetBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    public ViewPickerBottomSheetBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewPickerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelmelio.view.MyTextView) bindings[1]
            , (com.pelmelio.view.MyTextView) bindings[3]
            , (com.pelmelio.view.MyTextView) bindings[2]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, but executeBindings tests 0x3, so a full invalidation also
                // re-applies the current title.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the title id is accepted, and a non-String value fails the cast with
        // ClassCastException; any other id returns false and stores nothing.
        if (com.pelmelio.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0 is set under the lock before the rebind is requested, so a title set during
            // executeBindings leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelmelio.BR.title);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so tvTitle
        // receives the still-null title; a later setTitle leaves 0x1, which also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
