/*
 * Concrete toolbar binding that owns a nested status bar binding. The static tables tell
 * mapBindings that the root in slot 0 contains the view_status_bar_trans include, whose binding
 * lands in slot 1. They also place three id'd views in slots 2 to 4, for 5 slots in all. Every
 * step is forwarded to the child so both stay in step: invalidating, checking for pending work,
 * setting the lifecycle owner and executing.
 */
package com.pelmelio.databinding;

import android.view.View;

import com.pelmelio.R;

public class ViewToolbarSimpleBindingImpl extends ViewToolbarSimpleBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 must equal the slot count passed to mapBindings in the constructor below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"view_status_bar_trans"},
                new int[] {1},
                new int[] {R.layout.view_status_bar_trans});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public ViewToolbarSimpleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewToolbarSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.pelmelio.view.MyImageButton) bindings[2]
            , (com.pelmelio.view.MyImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pelmelio.databinding.ViewStatusBarTransBinding) bindings[1]
            , (com.pelmelio.view.MyTextView) bindings[4]
            );
        this.toolbarLayout.setTag(null);
        // Makes this binding the child's parent, so any rebind the child requests runs through
        // this binding.
        setContainedBinding(this.statusBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, because otherwise executeBindingsOn would find nothing
        // pending in it.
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

            return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusBar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings right after clearing this binding's own flags, in the
        // same pass.
        executeBindingsOn(statusBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
