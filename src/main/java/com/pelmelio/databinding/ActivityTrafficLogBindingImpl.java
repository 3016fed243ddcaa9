/*
 * Binds the traffic log screen's layout. The constructor finds the root, two included layouts (a
 * simple toolbar and a traffic log header) and a refresh layout holding a list, then marks
 * everything dirty. The two included bindings are handled in parallel at every step: invalidating,
 * reporting pending work, passing the lifecycle owner and executing bindings. The flag map assigns
 * bit 0x1 to the header, 0x2 to the toolbar and 0x4 to a full rebind. All of these bits sit in
 * mDirtyFlags and are changed under this object's lock.
 */
package com.pelmelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.BR;
import com.pelmelio.R;

public class ActivityTrafficLogBindingImpl extends ActivityTrafficLogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the toolbar include, 2 the header include, 3 the
        // refresh layout and 4 the list; the constructor passes mapBindings the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include names, slot indices and layout ids are matched by position, so toolbar goes
        // to slot 1 and header to slot 2; reordering one array without the others would break the
        // casts.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_simple", "view_traffic_log_header"}, 
            new int[] {1, 2}, 
            new int[] {R.layout.view_toolbar_simple,
                R.layout.view_traffic_log_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ActivityTrafficLogBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTrafficLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from their slots (4, 3, 1, 2), so
        // each cast must keep its own index.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.pelmelio.databinding.ViewToolbarSimpleBinding) bindings[1]
            , (com.pelmelio.databinding.ViewTrafficLogHeaderBinding) bindings[2]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Both included bindings are linked to this one, so rebind requests from either are routed
        // through this binding.
        setContainedBinding(this.toolbarSimple);
        setContainedBinding(this.trafficLogHeaderBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set, replacing anything already present, because
                // a full pass covers every narrower bit.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated so that a full rebind reaches every part of the screen.
        toolbarSimple.invalidateAll();
        trafficLogHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if it, or either include, has pending work; the checks
        // stop at the first one that does.
        if (toolbarSimple.hasPendingBindings()) {
            return true;
        }
        if (trafficLogHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSimple.setLifecycleOwner(lifecycleOwner);
        trafficLogHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header and 1 is the toolbar; each case casts the object to that
        // include's binding type.
        switch (localFieldId) {
            case 0 :
                return onChangeTrafficLogHeaderBinding((com.pelmelio.databinding.ViewTrafficLogHeaderBinding) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((com.pelmelio.databinding.ViewToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrafficLogHeaderBinding(com.pelmelio.databinding.ViewTrafficLogHeaderBinding TrafficLogHeaderBinding, int fieldId) {
        switch (fieldId) {
            // A change to the whole header object sets bit 0x1 and reports true; any other field
            // id gives false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.pelmelio.databinding.ViewToolbarSimpleBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // The same rule applies to the toolbar, using bit 0x2.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view here reads the flags, so they are simply cleared before the two includes
            // run.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run first, then the header's, both within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarSimple);
        androidx.databinding.ViewDataBinding.executeBindingsOn(trafficLogHeaderBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trafficLogHeaderBinding
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
