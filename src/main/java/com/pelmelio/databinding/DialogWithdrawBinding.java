/*
 * Exposes the amount field, type selector, and close and confirm buttons of the withdrawal dialog
 * layout. It builds the binding either from a fresh inflation of R.layout.dialog_withdraw or from
 * an existing view. Short overloads fill in DataBindingUtil's default component and forward, so
 * all inflation goes through inflateInternal and all binding through a new
 * DialogWithdrawBindingImpl.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class DialogWithdrawBinding extends ViewDataBinding {
    // views
    public final com.pelmelio.view.MyTextView btnClose;
    public final com.pelmelio.view.MyTextView btnConfirm;
    /**
     * btnType is a ShadowLayout container rather than a text view; the type label itself is
     * tvType.
     */
    public final com.lihang.ShadowLayout btnType;
    public final androidx.appcompat.widget.AppCompatEditText etAmount;
    public final com.pelmelio.view.MyTextView tvType;

    public DialogWithdrawBinding(final DataBindingComponent bindingComponent, final View root, final com.pelmelio.view.MyTextView btnClose, final com.pelmelio.view.MyTextView btnConfirm, final com.lihang.ShadowLayout btnType, final androidx.appcompat.widget.AppCompatEditText etAmount, final com.pelmelio.view.MyTextView tvType) {
        // Passing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnType = btnType;
        this.etAmount = etAmount;
        this.tvType = tvType;
    }

    public static DialogWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWithdrawBinding inflate(LayoutInflater inflater, Object component) {
        // Detached inflation: no parent and no attachment, so the caller places the view.
        return ViewDataBinding.<DialogWithdrawBinding>inflateInternal(inflater, R.layout.dialog_withdraw, null, false, component);
    }

    public static DialogWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogWithdrawBinding>inflateInternal(inflater, R.layout.dialog_withdraw, root, attachToRoot, component);
    }

    public static DialogWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWithdrawBinding bind(View view, Object component) {
        // A component that is not a DataBindingComponent makes the cast throw ClassCastException.
        return new DialogWithdrawBindingImpl(view, (DataBindingComponent) component);
    }
}
