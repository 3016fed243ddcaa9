/*
 * Binds an activity layout whose root holds two included layouts, a toolbar and an empty message,
 * plus a tab strip and a ViewPager2 found by id. The public constructor has mapBindings walk the
 * inflated tree into a five-slot array, and the private one casts those slots into the superclass
 * fields. State lives in mDirtyFlags, guarded by the instance lock: invalidateAll and
 * onFieldChange set bits, hasPendingBindings reads them, and executeBindings clears them and then
 * flushes both children.
 */
package com.pelmelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmelio.BR;
import com.pelmelio.R;

public class ActivityNodeBindingImpl extends ActivityNodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the includes registered below, and 3 and 4 come
        // from sViewsWithIds.
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the slot-0 root; the parallel arrays pair each name with a slot
        // and a layout resource, so view_empty_msg lands in slot 2.
        sIncludes.setIncludes(0,
                new String[] {"view_toolbar_simple", "view_empty_msg"},
                new int[] {1, 2},
                new int[] {R.layout.view_toolbar_simple,R.layout.view_empty_msg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    public ActivityNodeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 5 sizes the array the private constructor indexes, so it must cover the
        // highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.pelmelio.databinding.ViewEmptyMsgBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.pelmelio.databinding.ViewToolbarSimpleBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        setContainedBinding(this.emptyMsg);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarSimple);
        // invalidateAll runs last; by then the field initializer has set every bit of mDirtyFlags,
        // and this narrows it to 0x4 before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the child bits because both children are
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolbarSimple.invalidateAll();
        emptyMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked first, and the children are asked only when this binding is clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSimple.hasPendingBindings()) {
            return true;
        }
        if (emptyMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true comes back for any id; nothing here reads a bound
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSimple.setLifecycleOwner(lifecycleOwner);
        emptyMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 the empty message; any other id returns false
        // without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSimple((com.pelmelio.databinding.ViewToolbarSimpleBinding) object, fieldId);
            case 1 :
                return onChangeEmptyMsg((com.pelmelio.databinding.ViewEmptyMsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSimple(com.pelmelio.databinding.ViewToolbarSimpleBinding ToolbarSimple, int fieldId) {
        // Only a whole-object change counts: the toolbar reporting BR._all sets 0x1 and returns
        // true, while any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyMsg(com.pelmelio.databinding.ViewEmptyMsgBinding EmptyMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing before the children run means a change reported during their pass sets its bit
        // again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSimple);
        executeBindingsOn(emptyMsg);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSimple
        flag 1 (0x2L): emptyMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
