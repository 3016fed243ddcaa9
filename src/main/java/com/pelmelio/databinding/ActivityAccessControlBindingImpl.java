/*
 * Fills in the access-control binding over five view slots: slot 0 is the root LinearLayoutCompat,
 * slot 1 the included toolbar binding, and slots 2 to 4 the search box, refresh layout and list.
 * Its only rebinding work is forwarding to the toolbar: invalidation, pending checks, lifecycle
 * owner and execution all cascade to that child binding.
 */
package com.pelmelio.databinding;

import android.view.View;

import com.pelmelio.R;

public class ActivityAccessControlBindingImpl extends ActivityAccessControlBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; the include sits inside the root (index 0) and its
        // binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar_simple"},
            new int[] {1},
            new int[] {R.layout.view_toolbar_simple});
        // Plain views still get fixed slots so mapBindings can place them, e.g. R.id.et_search
        // always arrives in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ActivityAccessControlBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccessControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.pelmelio.databinding.ViewToolbarSimpleBinding) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Registers the toolbar as a child binding so it rebinds along with this one.
        setContainedBinding(this.toolbarSimple);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; assigning it rather than OR-ing replaces the
                // all-ones value the field initializer set before the constructor body ran.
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
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSimple.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so an invalidation that
            // arrives while the toolbar executes is kept for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarSimple);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
