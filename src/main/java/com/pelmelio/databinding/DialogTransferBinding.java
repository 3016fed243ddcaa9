/*
 * Holds the input field and four text views of the transfer dialog layout and provides the
 * factories that create this binding. The inflate overloads turn R.layout.dialog_transfer into
 * views, optionally under a parent, while bind attaches to views that already exist. Every
 * overload without a component argument uses DataBindingUtil's default component and forwards, so
 * the overloads differ only in how they handle the parent.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class DialogTransferBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatEditText etInputValue;
    public final com.pelmelio.view.MyTextView tvCancel;
    public final com.pelmelio.view.MyTextView tvPositive;
    public final com.pelmelio.view.MyTextView tvTippingInfo;
    public final com.pelmelio.view.MyTextView tvValue;

    public DialogTransferBinding(final DataBindingComponent bindingComponent, final View root, final androidx.appcompat.widget.AppCompatEditText etInputValue, final com.pelmelio.view.MyTextView tvCancel, final com.pelmelio.view.MyTextView tvPositive, final com.pelmelio.view.MyTextView tvTippingInfo, final com.pelmelio.view.MyTextView tvValue) {
        // 0 observable local fields: nothing in the layout is watched for changes.
        super(bindingComponent, root, 0);
        this.etInputValue = etInputValue;
        this.tvCancel = tvCancel;
        this.tvPositive = tvPositive;
        this.tvTippingInfo = tvTippingInfo;
        this.tvValue = tvValue;
    }

    public static DialogTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTransferBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogTransferBinding>inflateInternal(inflater, R.layout.dialog_transfer, null, false, component);
    }

    public static DialogTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the new tree joins root; with false, root only lends its layout
        // parameters.
        return ViewDataBinding.<DialogTransferBinding>inflateInternal(inflater, R.layout.dialog_transfer, root, attachToRoot, component);
    }

    public static DialogTransferBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTransferBinding bind(View view, Object component) {
        // No inflation here; the five views are looked up by id under the given view.
        return new DialogTransferBindingImpl(view, (DataBindingComponent) component);
    }
}
