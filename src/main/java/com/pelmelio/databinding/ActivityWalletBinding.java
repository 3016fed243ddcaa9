/*
 * Gives typed access to the wallet screen's balance text, its unit text and the toolbar include.
 * The inflate overloads create views from R.layout.activity_wallet. bind adopts an already
 * inflated tree. Both return ActivityWalletBindingImpl. The references are fixed at construction.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
    // views
    public final ViewToolbarSimpleBinding toolbarSimple;
    public final com.pelmelio.view.MyTextView tvBalance;
    /**
     * Balance and unit are separate views, so formatting a value means setting both.
     */
    public final com.pelmelio.view.MyTextView tvBalanceUnit;

    public ActivityWalletBinding(final DataBindingComponent bindingComponent, final View root, final ViewToolbarSimpleBinding toolbarSimple, final com.pelmelio.view.MyTextView tvBalance, final com.pelmelio.view.MyTextView tvBalanceUnit) {
        // The one observer slot covers the single nested toolbar binding.
        super(bindingComponent, root, 1);
        this.toolbarSimple = toolbarSimple;
        this.tvBalance = tvBalance;
        this.tvBalanceUnit = tvBalanceUnit;
    }

    public static ActivityWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWalletBinding inflate(LayoutInflater inflater, Object component) {
        // The returned root is detached, with no parent params.
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }

    public static ActivityWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true places the root inside root immediately.
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }

    public static ActivityWalletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWalletBinding bind(View view, Object component) {
        // This wraps the given view as is; a component of the wrong type fails the cast.
        return new ActivityWalletBindingImpl(view, (DataBindingComponent) component);
    }
}
