/*
 * Binds the plan configuration screen's view tree to typed fields, and this layout declares no
 * data variables. The constructor gathers 16 views into an array using the static include and id
 * tables, passes them to the superclass, registers the included toolbar binding and marks
 * everything dirty. From then on, mDirtyFlags records whether a rebind is due. A change reported
 * by the toolbar sets bit 0x1, a full invalidation sets 0x2, and executeBindings clears both
 * before forwarding to the toolbar.
 */
package com.pelmelio.databinding;

import android.view.View;

import com.pelmelio.R;

public class ActivityPlanConfigBindingImpl extends ActivityPlanConfigBinding  {

    /**
     * Sixteen slots, one per tracked view. Slot 1, the container layout, includes the simple
     * toolbar layout, whose binding is stored in slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
                new String[]{"view_toolbar_simple"}, new int[]{2},
                new int[]{R.layout.view_toolbar_simple});
        // Maps view ids to array slots 3 to 15, which follow the root, the container and the
        // toolbar. The constructor casts each slot by these exact numbers, so both places must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_traffic, 4);
        sViewsWithIds.put(R.id.tv_plan_detail, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.et_coupon, 7);
        sViewsWithIds.put(R.id.sl_check_coupon, 8);
        sViewsWithIds.put(R.id.tv_total_plan, 9);
        sViewsWithIds.put(R.id.tv_total_plan_balance, 10);
        sViewsWithIds.put(R.id.sl_total_coupon, 11);
        sViewsWithIds.put(R.id.tv_total_coupon_name, 12);
        sViewsWithIds.put(R.id.tv_total_coupon_balance, 13);
        sViewsWithIds.put(R.id.tv_total_balance, 14);
        sViewsWithIds.put(R.id.sl_buy, 15);
    }

    public ActivityPlanConfigBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root view once and returns the 16-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPlanConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.flipboard.bottomsheet.BottomSheetLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.pelmelio.databinding.ViewToolbarSimpleBinding) bindings[2]
            , (com.pelmelio.view.MyTextView) bindings[3]
            , (com.pelmelio.view.MyTextView) bindings[5]
            , (com.pelmelio.view.MyTextView) bindings[14]
            , (com.pelmelio.view.MyTextView) bindings[13]
            , (com.pelmelio.view.MyTextView) bindings[12]
            , (com.pelmelio.view.MyTextView) bindings[9]
            , (com.pelmelio.view.MyTextView) bindings[10]
            , (com.pelmelio.view.MyTextView) bindings[4]
            );
        // Clears the tags that the root and container carried for mapping. setRootTag then tags
        // the root with this binding.
        this.bottomSheetLayout.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        // Registering the toolbar as a contained binding routes its change notifications to
        // onFieldChange with local id 0.
        setContainedBinding(this.toolbarSimple);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x2 alone marks a full invalidation. The toolbar
                // is invalidated as well because its views are bound by its own binding, not here.
                mDirtyFlags = 0x2L;
        }
        toolbarSimple.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock first, and the toolbar is asked only when they
            // are zero. For example, flags 0 with a dirty toolbar still return true.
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
        // The layout has no variables, so nothing is stored and true is returned for every id and
        // value.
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
                return onChangeBinding(((com.pelmelio.databinding.ViewToolbarSimpleBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only field 0 of the toolbar binding dirties this binding, by setting bit 0x1. Any other
     * field id returns false and leaves the flags as they were.
     */
    private boolean onChangeBinding(com.pelmelio.databinding.ViewToolbarSimpleBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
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
            // Flags are reset before the toolbar executes, so a change reported during that call
            // leaves a fresh bit for the next pass instead of being erased.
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
