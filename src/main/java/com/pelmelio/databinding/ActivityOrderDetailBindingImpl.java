/*
 * Binds the order detail activity layout: an included toolbar plus twenty-eight views located by
 * id, covering order state, plan, amounts, payment list and total rows, with cancel and buy
 * containers. The public constructor has mapBindings fill thirty slots from the inflated tree, and
 * the private constructor casts each slot to its widget type and passes them to the superclass in
 * that class's parameter order. After construction the binding holds no variables, so every rebind
 * only clears mDirtyFlags and flushes the toolbar's pending bindings. The flags are shared between
 * the change callback, invalidateAll, hasPendingBindings and executeBindings, and each access
 * takes the instance lock.
 */
package com.pelmelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmelio.BR;
import com.pelmelio.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 is the root LinearLayoutCompat, 1 the toolbar include, and 2 to 29 the
        // views put into sViewsWithIds below.
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The toolbar is the only include; it sits under the slot-0 root and takes slot 1.
        sIncludes.setIncludes(0,
                new String[] {"view_toolbar_simple"},
                new int[] {1},
                new int[] {R.layout.view_toolbar_simple});
        // Each id gets a fixed slot, ll_state at 2 through sl_buy at 29; the private constructor
        // reads these exact indices, so adding or moving a view means renumbering both places
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_state, 2);
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_state_info, 5);
        sViewsWithIds.put(R.id.tv_plan_name, 6);
        sViewsWithIds.put(R.id.tv_plan_cycle, 7);
        sViewsWithIds.put(R.id.tv_plan_traffic, 8);
        sViewsWithIds.put(R.id.sl_cancel, 9);
        sViewsWithIds.put(R.id.tv_trade_no, 10);
        sViewsWithIds.put(R.id.ll_discount_amount, 11);
        sViewsWithIds.put(R.id.tv_discount_amount, 12);
        sViewsWithIds.put(R.id.ll_surplus_amount, 13);
        sViewsWithIds.put(R.id.tv_surplus_amount, 14);
        sViewsWithIds.put(R.id.ll_balance_amount, 15);
        sViewsWithIds.put(R.id.tv_balance_amount, 16);
        sViewsWithIds.put(R.id.ll_refund_amount, 17);
        sViewsWithIds.put(R.id.tv_refund_amount, 18);
        sViewsWithIds.put(R.id.tv_create_at, 19);
        sViewsWithIds.put(R.id.ll_payment, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
        sViewsWithIds.put(R.id.ll_total_balance, 22);
        sViewsWithIds.put(R.id.tv_total_plan, 23);
        sViewsWithIds.put(R.id.tv_total_plan_balance, 24);
        sViewsWithIds.put(R.id.sl_total_coupon, 25);
        sViewsWithIds.put(R.id.tv_total_coupon_name, 26);
        sViewsWithIds.put(R.id.tv_total_coupon_balance, 27);
        sViewsWithIds.put(R.id.tv_total_balance, 28);
        sViewsWithIds.put(R.id.sl_buy, 29);
    }

    public ActivityOrderDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 30 matches the IncludedLayouts size and covers slot 29, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 3
        // (iv_state), and slot 10 (tv_trade_no) comes last.
        super(bindingComponent, root
            , (com.pelmelio.view.MyImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.lihang.ShadowLayout) bindings[29]
            , (com.lihang.ShadowLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (com.pelmelio.databinding.ViewToolbarSimpleBinding) bindings[1]
            , (com.pelmelio.view.MyTextView) bindings[16]
            , (com.pelmelio.view.MyTextView) bindings[19]
            , (com.pelmelio.view.MyTextView) bindings[12]
            , (com.pelmelio.view.MyTextView) bindings[7]
            , (com.pelmelio.view.MyTextView) bindings[6]
            , (com.pelmelio.view.MyTextView) bindings[8]
            , (com.pelmelio.view.MyTextView) bindings[18]
            , (com.pelmelio.view.MyTextView) bindings[4]
            , (com.pelmelio.view.MyTextView) bindings[5]
            , (com.pelmelio.view.MyTextView) bindings[14]
            , (com.pelmelio.view.MyTextView) bindings[28]
            , (com.pelmelio.view.MyTextView) bindings[27]
            , (com.pelmelio.view.MyTextView) bindings[26]
            , (com.pelmelio.view.MyTextView) bindings[23]
            , (com.pelmelio.view.MyTextView) bindings[24]
            , (com.pelmelio.view.MyTextView) bindings[10]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarSimple);
        setRootTag(root);
        // Called after the field initializer has set every bit, so the first state seen by
        // hasPendingBindings is 0x2 from here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit, dropping bit 0x1; the toolbar is invalidated on its
                // own next.
                mDirtyFlags = 0x2L;
        }
        toolbarSimple.invalidateAll();
        // Asks for executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True as soon as any own bit is set; otherwise the answer comes from the toolbar.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and discarded, with true returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSimple.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled; anything else returns false and leaves the
        // flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSimple((com.pelmelio.databinding.ViewToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSimple(com.pelmelio.databinding.ViewToolbarSimpleBinding ToolbarSimple, int fieldId) {
        // For example, the toolbar signalling BR._all turns 0x0 into 0x1 and returns true; any
        // other field id returns false with no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The reset happens before the toolbar runs, so a change reported during that call is not
        // wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSimple);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSimple
        flag 1 (0x2L): null
    flag mapping end*/
}
