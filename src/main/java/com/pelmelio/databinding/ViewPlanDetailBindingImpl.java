/*
 * Binds the plan detail layout to typed view fields, with no data expressions. The static table
 * gives each view id a slot. mapBindings walks the inflated tree and fills an 11-slot array, with
 * slot 0 as the root and slots 1 to 10 from the table. The private constructor then casts each
 * slot and passes it to the super constructor. After that, the dirty flag only schedules a rebind
 * and clears it, because no variables feed the views.
 */
package com.pelmelio.databinding;

import android.view.View;

import com.pelmelio.R;

public class ViewPlanDetailBindingImpl extends ViewPlanDetailBinding {

    /**
     * Every slot number must stay below the array size of 11 given to mapBindings, so a new id'd
     * view needs a new slot and a larger size.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_period, 5);
        sViewsWithIds.put(R.id.ll_traffic, 6);
        sViewsWithIds.put(R.id.tv_traffic, 7);
        sViewsWithIds.put(R.id.sl_config, 8);
        sViewsWithIds.put(R.id.ll_extra, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    public ViewPlanDetailBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Arguments follow the super constructor's parameter order, not slot order: slot 2, the close
     * button, goes first and slot 1, the name, goes seventh.
     */
    private ViewPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.pelmelio.view.MyImageButton) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.pelmelio.view.MyTextView) bindings[4]
            , (com.pelmelio.view.MyTextView) bindings[1]
            , (com.pelmelio.view.MyTextView) bindings[7]
            , (com.pelmelio.view.MyTextView) bindings[5]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones field initializer ran right after super(), so this call replaces it with 1
        // and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {

            // Accepts any variable id and reports it handled, because the layout declares nothing
            // to store.
            return true;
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
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
