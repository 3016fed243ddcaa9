/*
 * Declares the typed view holder for the forgotten-password screen: email, code and password
 * inputs, each paired with a label and a ShadowLayout frame, plus a send button, a
 * password-visibility icon, a commit button and an included simple toolbar. The views arrive
 * through one long constructor whose argument order must match the order in which the Impl pulls
 * them out of its bindings array. The inflate overloads all reach inflateInternal with
 * activity_forget, defaulting to no parent and DataBindingUtil's default component; bind wraps an
 * existing view.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityForgetBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatEditText codeEdit;
    public final com.pelmelio.view.MyTextView codeLabel;
    public final com.lihang.ShadowLayout codeLayout;
    /**
     * commitButton is typed as a ShadowLayout and sendButton as a MyTextView, so click handling
     * attaches to those views, not to Button widgets.
     */
    public final com.lihang.ShadowLayout commitButton;
    public final androidx.appcompat.widget.AppCompatEditText emailEdit;
    public final com.pelmelio.view.MyTextView emailLabel;
    public final com.lihang.ShadowLayout emailLayout;
    public final androidx.appcompat.widget.AppCompatEditText passwordEdit;
    public final com.pelmelio.view.MyTextView passwordLabel;
    public final com.lihang.ShadowLayout passwordLayout;
    public final com.pelmelio.view.MyImageView pwdLookIcon;
    public final com.pelmelio.view.MyTextView sendButton;
    public final ViewToolbarSimpleBinding toolbarSimple;

    public ActivityForgetBinding(final DataBindingComponent bindingComponent, final View root, final androidx.appcompat.widget.AppCompatEditText codeEdit, final com.pelmelio.view.MyTextView codeLabel, final com.lihang.ShadowLayout codeLayout, final com.lihang.ShadowLayout commitButton, final androidx.appcompat.widget.AppCompatEditText emailEdit, final com.pelmelio.view.MyTextView emailLabel, final com.lihang.ShadowLayout emailLayout, final androidx.appcompat.widget.AppCompatEditText passwordEdit, final com.pelmelio.view.MyTextView passwordLabel, final com.lihang.ShadowLayout passwordLayout, final com.pelmelio.view.MyImageView pwdLookIcon, final com.pelmelio.view.MyTextView sendButton, final ViewToolbarSimpleBinding toolbarSimple) {
        // One observable local field; the Impl assigns index 0 of it to the included toolbar in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.codeEdit = codeEdit;
        this.codeLabel = codeLabel;
        this.codeLayout = codeLayout;
        this.commitButton = commitButton;
        this.emailEdit = emailEdit;
        this.emailLabel = emailLabel;
        this.emailLayout = emailLayout;
        this.passwordEdit = passwordEdit;
        this.passwordLabel = passwordLabel;
        this.passwordLayout = passwordLayout;
        this.pwdLookIcon = pwdLookIcon;
        this.sendButton = sendButton;
        this.toolbarSimple = toolbarSimple;
    }

    public static ActivityForgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false the inflated tree comes back unattached.
        return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
    }

    public static ActivityForgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent with attachToRoot true also adds the root to that parent before the binding
     * is returned.
     */
    public static ActivityForgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
    }

    public static ActivityForgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A component argument that is neither null nor a DataBindingComponent fails the cast here
     * with ClassCastException.
     */
    public static ActivityForgetBinding bind(View view, Object component) {
        return new ActivityForgetBindingImpl(view, (DataBindingComponent) component);
    }
}
