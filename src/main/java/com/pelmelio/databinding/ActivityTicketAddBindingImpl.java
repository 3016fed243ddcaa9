/*
 * Connects the ticket-add layout, which has no bound variables, to its views. The constructor
 * passes the id-mapped views to the superclass and registers the included toolbar binding. Because
 * nothing of its own is bound, a binding pass here only clears mDirtyFlags and runs the toolbar
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the toolbar
 * binding.
 */
package com.pelmelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lihang.ShadowLayout;
import com.pelmelio.BR;
import com.pelmelio.R;
import com.pelmelio.view.MyTextView;

public class ActivityTicketAddBindingImpl extends ActivityTicketAddBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Holds nine slots: the root (0) hosts the toolbar include at index 1, and sViewsWithIds
        // places the seven id-mapped views at indices 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"view_toolbar_simple"}, new int[]{1},
                new int[]{R.layout.view_toolbar_simple});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub, 2);
        sViewsWithIds.put(R.id.sl_sub, 3);
        sViewsWithIds.put(R.id.et_sub, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.sl_content, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.sl_commit, 8);
    }

    public ActivityTicketAddBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the views to the superclass in its parameter order, which differs from the index
     * order (for example index 7 comes first). Only the root's tag is cleared, since every other
     * view was found by id.
     */
    private ActivityTicketAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatEditText) bindings[7]
                , (AppCompatEditText) bindings[4]
                , (ShadowLayout) bindings[8]
                , (ShadowLayout) bindings[6]
                , (ShadowLayout) bindings[3]
                , (ViewToolbarSimpleBinding) bindings[1]
                , (MyTextView) bindings[5]
                , (MyTextView) bindings[2]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarSimple);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There are no views of its own to update, so the pass only clears the bits and then rebinds
     * the toolbar.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSimple);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSimple.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 marks a full refresh and 0x1 a toolbar change. Either one makes hasPendingBindings
     * report pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        toolbarSimple.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }

    // only a change of the whole included toolbar (BR._all) marks it dirty
    private boolean onChangeToolbar(ViewToolbarSimpleBinding Toolbar, int fieldId) {
        // Only a change of the whole toolbar binding (BR._all) sets bit 0x1; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSimple.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
