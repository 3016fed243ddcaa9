/*
 * Concrete binding for the invite header. A static id-to-slot table tells mapBindings where to put
 * each of ten views, and the private constructor passes slots 1 to 10 to the parent in the same
 * order as its fields. Having no variables, its rebind cycle only sets one dirty bit in
 * invalidateAll and clears that bit in executeBindings.
 */
package com.pelmelio.databinding;

import android.view.View;

import com.pelmelio.R;

public class ViewInviteHeaderBindingImpl extends ViewInviteHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_invite_add, 1);
        sViewsWithIds.put(R.id.btn_record, 2);
        sViewsWithIds.put(R.id.btn_transfer, 3);
        sViewsWithIds.put(R.id.sl_withdraw, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.tv_currency, 6);
        sViewsWithIds.put(R.id.tv_income, 7);
        sViewsWithIds.put(R.id.tv_invite_count, 8);
        sViewsWithIds.put(R.id.tv_rate, 9);
        // Ten ids in slots 1 to 10 plus the root in slot 0 give the count of 11 passed to
        // mapBindings; adding a view needs a new slot here and a higher count.
        sViewsWithIds.put(R.id.tv_total_income, 10);
    }

    public ViewInviteHeaderBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewInviteHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.pelmelio.view.MyTextView) bindings[1]
            , (com.pelmelio.view.MyTextView) bindings[2]
            , (com.pelmelio.view.MyTextView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.pelmelio.view.MyTextView) bindings[5]
            , (com.pelmelio.view.MyTextView) bindings[6]
            , (com.pelmelio.view.MyTextView) bindings[7]
            , (com.pelmelio.view.MyTextView) bindings[8]
            , (com.pelmelio.view.MyTextView) bindings[9]
            , (com.pelmelio.view.MyTextView) bindings[10]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind; executeBindings then clears the bit
        // without touching any view.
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
        // Returns true from invalidateAll until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {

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
