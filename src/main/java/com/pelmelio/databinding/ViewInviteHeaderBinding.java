/*
 * Typed handle for R.layout.view_invite_header, exposing three text buttons, a ShadowLayout
 * container and six text views (tvBalance through tvTotalIncome). Because there are no variables,
 * every value shown in those views has to be set by the caller on the fields. All inflate
 * overloads end in ViewDataBinding.inflateInternal with the layout id. Both bind overloads end in
 * constructing ViewInviteHeaderBindingImpl, which matches each field to a view by its id.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ViewInviteHeaderBinding extends ViewDataBinding {
    // views
    public final com.pelmelio.view.MyTextView btnInviteAdd;
    public final com.pelmelio.view.MyTextView btnRecord;
    public final com.pelmelio.view.MyTextView btnTransfer;
    /**
     * Unlike the other fields, slWithdraw is typed as the ShadowLayout container, so code that
     * treats the header's fields uniformly as MyTextView must handle it separately.
     */
    public final com.lihang.ShadowLayout slWithdraw;
    public final com.pelmelio.view.MyTextView tvBalance;
    public final com.pelmelio.view.MyTextView tvCurrency;
    public final com.pelmelio.view.MyTextView tvIncome;
    public final com.pelmelio.view.MyTextView tvInviteCount;
    public final com.pelmelio.view.MyTextView tvRate;
    public final com.pelmelio.view.MyTextView tvTotalIncome;

    public ViewInviteHeaderBinding(final DataBindingComponent bindingComponent, final View root, final com.pelmelio.view.MyTextView btnInviteAdd, final com.pelmelio.view.MyTextView btnRecord, final com.pelmelio.view.MyTextView btnTransfer, final com.lihang.ShadowLayout slWithdraw, final com.pelmelio.view.MyTextView tvBalance, final com.pelmelio.view.MyTextView tvCurrency, final com.pelmelio.view.MyTextView tvIncome, final com.pelmelio.view.MyTextView tvInviteCount, final com.pelmelio.view.MyTextView tvRate, final com.pelmelio.view.MyTextView tvTotalIncome) {
        // The 0 means the base class reserves no local field slots, since there are no observed
        // values.
        super(bindingComponent, root, 0);
        this.btnInviteAdd = btnInviteAdd;
        this.btnRecord = btnRecord;
        this.btnTransfer = btnTransfer;
        this.slWithdraw = slWithdraw;
        this.tvBalance = tvBalance;
        this.tvCurrency = tvCurrency;
        this.tvIncome = tvIncome;
        this.tvInviteCount = tvInviteCount;
        this.tvRate = tvRate;
        this.tvTotalIncome = tvTotalIncome;
    }

    public static ViewInviteHeaderBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewInviteHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewInviteHeaderBinding>inflateInternal(inflater, R.layout.view_invite_header, null, false, component);
    }

    public static ViewInviteHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Root supplies layout params, and the tree is attached to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewInviteHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewInviteHeaderBinding>inflateInternal(inflater, R.layout.view_invite_header, root, attachToRoot, component);
    }

    public static ViewInviteHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewInviteHeaderBinding bind(View view, Object component) {
        // The component is cast, so a non-null object of the wrong type throws ClassCastException.
        return new ViewInviteHeaderBindingImpl(view, (DataBindingComponent) component);
    }
}
