/*
 * Binds the ticket message screen's layout. The constructor finds the root, one included toolbar
 * layout and five views by id, then passes them to the superclass and marks everything dirty. The
 * layout has no variables, so a binding pass only clears the dirty flags and runs the toolbar's
 * own pending bindings. invalidateAll, the toolbar change callback and executeBindings all read or
 * write mDirtyFlags under this object's lock, and hasPendingBindings reports it together with the
 * toolbar's state.
 */
package com.pelmelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.BR;
import com.pelmelio.R;

public class ActivityTicketMsgBindingImpl extends ActivityTicketMsgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots: index 0 is the root, index 1 the included toolbar, and 2 to 6
        // the views listed by id below; mapBindings must be given the same count of 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_simple"}, 
            new int[] {1}, 
            new int[] {R.layout.view_toolbar_simple});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.rl_reply, 4);
        sViewsWithIds.put(R.id.sl_reply, 5);
        sViewsWithIds.put(R.id.et_content, 6);
    }

    public ActivityTicketMsgBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and fills the array at those indices, so each
        // cast in the private constructor relies on its slot holding exactly that view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTicketMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.pelmelio.databinding.ViewToolbarSimpleBinding) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Makes this the toolbar binding's containing binding, so rebind requests from the toolbar
        // are routed through this one.
        setContainedBinding(this.toolbarSimple);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten rather than ORed in: 0x2 is the full-rebind bit in the
                // flag map, and once it is set no narrower bit matters.
                mDirtyFlags = 0x2L;
        }
        // A full rebind of this layout must also refresh the included toolbar, so that binding is
        // invalidated as well.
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
        // Work pending in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbarSimple.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and every id is reported as
            // handled.
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar observes the same lifecycle as this layout.
        toolbarSimple.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.pelmelio.databinding.ViewToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.pelmelio.databinding.ViewToolbarSimpleBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // Only a change reported for the whole toolbar object sets flag 0x1 and returns true;
            // any other field id is ignored and returns false.
            case BR._all: {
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
            // The flags are cleared without being read, because no view in this layout depends on
            // them; only the toolbar pass follows.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, inside this pass, instead of on a later frame.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarSimple);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
