/*
 * Binds the release record screen's root, its swipe-to-refresh container, its list and an included
 * toolbar into typed fields, without data variables. Construction maps four views, registers the
 * toolbar binding and invalidates, leaving mDirtyFlags at 0x2. Toolbar field changes set 0x1.
 * executeBindings clears the flags and only runs the toolbar's pending bindings.
 */
package com.pelmelio.databinding;

import android.view.View;

import com.pelmelio.R;

public class ActivityReleaseRecordBindingImpl extends ActivityReleaseRecordBinding  {

    /**
     * Four slots: the root layout at 0 with the toolbar included into slot 1, then the refresh
     * layout and the list found by id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"view_toolbar_simple"}, new int[]{1},
                new int[]{R.layout.view_toolbar_simple});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActivityReleaseRecordBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count 4 here must agree with the IncludedLayouts size above and with the
        // highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first, then the refresh layout, then the toolbar, which is
        // the reverse of their slot numbers 3, 2 and 1.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.pelmelio.databinding.ViewToolbarSimpleBinding) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Without this registration, toolbar changes would never reach onFieldChange and would not
        // mark this binding dirty.
        setContainedBinding(this.toolbarSimple);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value is replaced here during construction, so only bit 0x2
                // remains set until the first executeBindings.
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
        if (toolbarSimple.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSimple.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered in the constructor, and other
                // ids are ignored with false.
                return onChangeBinding(((com.pelmelio.databinding.ViewToolbarSimpleBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(com.pelmelio.databinding.ViewToolbarSimpleBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // Sets bit 0x1 on top of any existing bits, so a pending full invalidation is
                    // kept.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding has no expressions to evaluate, so clearing the flags and delegating to
            // the toolbar is the whole pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarSimple);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
