/*
 * Binds the notice detail activity layout: an included toolbar plus a name, time, image and
 * content view located by id under a LinearLayoutCompat root. The public constructor maps the
 * inflated tree into six slots, and the private one casts them into the superclass fields,
 * registers the toolbar as a contained binding and starts the first rebind. mDirtyFlags, accessed
 * under the instance lock, records whether this binding or the toolbar needs rebinding.
 */
package com.pelmelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmelio.BR;
import com.pelmelio.R;

public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the toolbar include, and 2 to 5 the views listed in
        // sViewsWithIds.
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"view_toolbar_simple"},
                new int[] {1},
                new int[] {R.layout.view_toolbar_simple});
        // Slot order follows these puts, not the superclass parameter order; the image at slot 4
        // is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }

    public ActivityNoticeDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count has to reach index 5, the highest one the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.pelmelio.view.MyImageView) bindings[4]
            , (com.pelmelio.databinding.ViewToolbarSimpleBinding) bindings[1]
            , (com.pelmelio.view.MyTextView) bindings[5]
            , (com.pelmelio.view.MyTextView) bindings[2]
            , (com.pelmelio.view.MyTextView) bindings[3]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarSimple);
        setRootTag(root);
        // The field initializer has already set all bits of mDirtyFlags; this call replaces them
        // with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit is kept, since the toolbar is invalidated directly
                // afterwards.
                mDirtyFlags = 0x2L;
        }
        toolbarSimple.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; the toolbar's state then decides
        // the result.
        if (toolbarSimple.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored, and the result is true for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSimple.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 maps to the toolbar; unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSimple((com.pelmelio.databinding.ViewToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSimple(com.pelmelio.databinding.ViewToolbarSimpleBinding ToolbarSimple, int fieldId) {
        // Narrower field ids are ignored; only BR._all marks bit 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting first keeps any change raised while the toolbar executes, because its bit is
        // set again afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSimple);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSimple
        flag 1 (0x2L): null
    flag mapping end*/
}
