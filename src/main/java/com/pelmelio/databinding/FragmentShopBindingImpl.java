/*
 * Binds the shop screen layout, which declares no variables. It locates the root bottom-sheet
 * container, the refresh layout and the list through mapBindings and hands them to the superclass,
 * and its only bindable part is the included status bar. Binding state is one dirty-flag word
 * guarded by the object lock: executeBindings clears it and rebinds the include, and
 * hasPendingBindings also reports work still pending in the include.
 */
package com.pelmelio.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.pelmelio.BR;
import com.pelmelio.R;

public class FragmentShopBindingImpl extends FragmentShopBinding  {

    /**
     * Slot 1 is the container holding the include, whose binding goes to slot 2; the id table
     * fills slots 3 and 4 of the five.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_status_bar_trans"},
            new int[] {2},
            new int[] {R.layout.view_status_bar_trans});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FragmentShopBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Maps five slots from the root before handing them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.flipboard.bottomsheet.BottomSheetLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.pelmelio.databinding.ViewStatusBarTransBinding) bindings[2]
            );
        // The tags of the root (slot 0) and of the container in slot 1 are cleared; slot 1 is not
        // kept as a field.
        this.bottomSheet.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        setContainedBinding(this.statusBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; bit 0x1 is set only by onChangeStatusBar.
                mDirtyFlags = 0x2L;
        }
        statusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {

            // The layout declares no variables, so every id is reported as accepted and the value
            // is ignored.
            return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusBar((com.pelmelio.databinding.ViewStatusBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusBar(com.pelmelio.databinding.ViewStatusBarTransBinding StatusBar, int fieldId) {
        // Only a notice covering all of the include's properties sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the include on the same lifecycle owner.
        statusBar.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        // No bit is tested: clearing the flags and rebinding the include make up the whole pass,
        // whatever changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
