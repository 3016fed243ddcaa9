/*
 * Holds typed references to the views of the change-password dialog layout and offers static ways
 * to create them. The inflate overloads build a fresh view tree from R.layout.dialog_change_pwd,
 * while bind wraps an existing view. Each overload without a component argument falls back to
 * DataBindingUtil's default component and delegates to the fuller overload, so every path ends in
 * inflateInternal or in a new DialogChangePwdBindingImpl.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class DialogChangePwdBinding extends ViewDataBinding {
    // views
    public final com.pelmelio.view.MyTextView btnCancel;
    public final com.pelmelio.view.MyTextView btnConfirm;
    public final androidx.appcompat.widget.AppCompatEditText etNewPwd;
    public final androidx.appcompat.widget.AppCompatEditText etOldPwd;

    public DialogChangePwdBinding(final DataBindingComponent bindingComponent, final View root, final com.pelmelio.view.MyTextView btnCancel, final com.pelmelio.view.MyTextView btnConfirm, final androidx.appcompat.widget.AppCompatEditText etNewPwd, final androidx.appcompat.widget.AppCompatEditText etOldPwd) {
        // The 0 is the count of observable local fields, and this binding watches none.
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etNewPwd = etNewPwd;
        this.etOldPwd = etOldPwd;
    }

    public static DialogChangePwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChangePwdBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached, and the caller
        // must add it to a container.
        return ViewDataBinding.<DialogChangePwdBinding>inflateInternal(inflater, R.layout.dialog_change_pwd, null, false, component);
    }

    public static DialogChangePwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChangePwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogChangePwdBinding>inflateInternal(inflater, R.layout.dialog_change_pwd, root, attachToRoot, component);
    }

    public static DialogChangePwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChangePwdBinding bind(View view, Object component) {
        // The cast throws ClassCastException if a non-null component is not a
        // DataBindingComponent.
        return new DialogChangePwdBindingImpl(view, (DataBindingComponent) component);
    }
}
