/*
 * Connects the ticket list layout, which has no bound variables, to its views. A status-bar
 * include sits inside the top bar rather than at the root, and every other view is found by id. A
 * binding pass only clears mDirtyFlags and then runs the status-bar binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the status-bar binding.
 */
package com.pelmelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmelio.BR;
import com.pelmelio.R;
import com.pelmelio.view.MyImageButton;
import com.pelmelio.view.MyTextView;

public class ActivityTicketBindingImpl extends ActivityTicketBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Holds eight slots. The include is hosted by slot 1, the top bar, and its binding goes to
        // index 2; ids map the back button, right text, title, refresh layout and list to indices
        // 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"view_status_bar_trans"}, new int[]{2},
                new int[]{R.layout.view_status_bar_trans});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public ActivityTicketBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the views to the superclass in its parameter order; index 1 is cast to RelativeLayout
     * as the top bar.
     */
    private ActivityTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MyImageButton) bindings[3]
                , (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (ViewStatusBarTransBinding) bindings[2]
                , (MyTextView) bindings[4]
                , (MyTextView) bindings[5]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The top bar was found by its binding tag as the include host, so that tag is cleared
        // here along with the root's.
        this.topBar.setTag(null);
        setContainedBinding(this.statusBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing of its own is bound, so the pass clears the bits and rebinds only the status bar.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 marks a full refresh and 0x1 a status-bar change; both leave hasPendingBindings true
     * until the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        statusBar.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusBar((ViewStatusBarTransBinding) object, fieldId);
        }
        return false;
    }

    // only a change of the whole included status bar (BR._all) marks it dirty
    private boolean onChangeStatusBar(ViewStatusBarTransBinding StatusBar, int fieldId) {
        // Only BR._all from the status-bar binding dirties this binding; other field ids are
        // ignored.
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
        statusBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
