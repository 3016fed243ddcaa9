/*
 * Holds typed references to the views of R.layout.activity_login. The inflate overloads build the
 * tree through ViewDataBinding.inflateInternal, and bind wraps an existing tree by constructing
 * ActivityLoginBindingImpl. Either way, the constructor receives every id-bearing view plus the
 * nested status-bar binding titleBar, and stores them in public final fields. The fields include
 * edit texts, MyTextView labels and buttons, ShadowLayout wrappers, an image toggle and a checkbox
 * row. Overloads that omit a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatCheckBox agreeCheck;
    public final androidx.appcompat.widget.LinearLayoutCompat agreeLayout;
    public final com.pelmelio.view.MyTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatEditText emailEdit;
    public final com.pelmelio.view.MyTextView emailLabel;
    public final com.lihang.ShadowLayout emailShadow;
    public final com.pelmelio.view.MyTextView forgetButton;
    public final com.pelmelio.view.MyTextView loginButton;
    public final androidx.appcompat.widget.AppCompatEditText passwordEdit;
    public final com.pelmelio.view.MyTextView passwordLabel;
    public final com.lihang.ShadowLayout passwordShadow;
    public final com.pelmelio.view.MyTextView privacyText;
    public final com.pelmelio.view.MyImageView pwdToggle;
    public final com.pelmelio.view.MyTextView registerButton;
    public final com.pelmelio.view.MyTextView serviceText;
    /**
     * titleBar is a nested binding, not a View; reach its views through its own fields or its
     * getRoot().
     */
    public final ViewStatusBarTransBinding titleBar;
    public final com.pelmelio.view.MyTextView titleText;

    /**
     * The parameters are positional and many share the MyTextView type. Reordering them without
     * the same change in ActivityLoginBindingImpl still compiles but puts views in the wrong
     * fields.
     */
    public ActivityLoginBinding(final DataBindingComponent bindingComponent, final View root, final androidx.appcompat.widget.AppCompatCheckBox agreeCheck, final androidx.appcompat.widget.LinearLayoutCompat agreeLayout, final com.pelmelio.view.MyTextView descriptionText, final androidx.appcompat.widget.AppCompatEditText emailEdit, final com.pelmelio.view.MyTextView emailLabel, final com.lihang.ShadowLayout emailShadow, final com.pelmelio.view.MyTextView forgetButton, final com.pelmelio.view.MyTextView loginButton, final androidx.appcompat.widget.AppCompatEditText passwordEdit, final com.pelmelio.view.MyTextView passwordLabel, final com.lihang.ShadowLayout passwordShadow, final com.pelmelio.view.MyTextView privacyText, final com.pelmelio.view.MyImageView pwdToggle, final com.pelmelio.view.MyTextView registerButton, final com.pelmelio.view.MyTextView serviceText, final ViewStatusBarTransBinding titleBar, final com.pelmelio.view.MyTextView titleText) {
        // One observer slot; the implementation uses local field id 0 for changes reported by
        // titleBar.
        super(bindingComponent, root, 1);
        this.agreeCheck = agreeCheck;
        this.agreeLayout = agreeLayout;
        this.descriptionText = descriptionText;
        this.emailEdit = emailEdit;
        this.emailLabel = emailLabel;
        this.emailShadow = emailShadow;
        this.forgetButton = forgetButton;
        this.loginButton = loginButton;
        this.passwordEdit = passwordEdit;
        this.passwordLabel = passwordLabel;
        this.passwordShadow = passwordShadow;
        this.privacyText = privacyText;
        this.pwdToggle = pwdToggle;
        this.registerButton = registerButton;
        this.serviceText = serviceText;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // The default component may be null if none was ever set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and attachToRoot false inflate the layout detached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated tree is also added to root; when false, root
        // only supplies layout params.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, Object component) {
        // The cast means a non-null component of another type throws a ClassCastException here.
        return new ActivityLoginBindingImpl(view, (DataBindingComponent) component);
    }
}
