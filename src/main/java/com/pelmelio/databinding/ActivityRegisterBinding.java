/*
 * Exposes the registration screen's views: four text inputs for email, verification code, password
 * and invite code, each paired with a label and a ShadowLayout. It also exposes an agreement
 * checkbox with two link texts, a password-visibility button, a send-code control and the register
 * control. Views come either from inflating R.layout.activity_register or from bind on an existing
 * tree, and both produce ActivityRegisterBindingImpl. Component-less overloads substitute the
 * default component before delegating, so all construction funnels through the four-argument
 * inflate or two-argument bind.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    // views
    public final com.flipboard.bottomsheet.BottomSheetLayout bottomSheetLayout;
    public final androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox;
    public final androidx.appcompat.widget.AppCompatEditText etVerifyCode;
    public final androidx.appcompat.widget.AppCompatEditText etEmail;
    public final androidx.appcompat.widget.AppCompatEditText etInviteCode;
    public final androidx.appcompat.widget.AppCompatEditText etPassword;
    public final com.pelmelio.view.MyImageButton ivPwdLook;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutAgreement;
    public final com.lihang.ShadowLayout slVerify;
    public final com.lihang.ShadowLayout slEmail;
    public final com.lihang.ShadowLayout slInvite;
    public final com.lihang.ShadowLayout slPwd;
    public final com.lihang.ShadowLayout btnRegister;
    public final ViewToolbarSimpleBinding toolbarSimple;
    public final com.pelmelio.view.MyTextView tvPrivacy;
    public final com.pelmelio.view.MyTextView tvService;
    public final com.pelmelio.view.MyTextView tvVerifyLabel;
    public final com.pelmelio.view.MyTextView tvEmailLabel;
    public final com.pelmelio.view.MyTextView tvEmailSuffix;
    public final com.pelmelio.view.MyTextView tvInviteLabel;
    public final com.pelmelio.view.MyTextView tvPwdLabel;
    public final com.pelmelio.view.MyTextView btnSendCode;

    /**
     * The constructor is positional with 24 parameters; five ShadowLayouts, four
     * AppCompatEditTexts and eight MyTextViews share types, so reordering the call silently
     * rebinds fields without a compile error.
     */
    public ActivityRegisterBinding(final DataBindingComponent bindingComponent, final View root, final com.flipboard.bottomsheet.BottomSheetLayout bottomSheetLayout, final androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox, final androidx.appcompat.widget.AppCompatEditText etVerifyCode, final androidx.appcompat.widget.AppCompatEditText etEmail, final androidx.appcompat.widget.AppCompatEditText etInviteCode, final androidx.appcompat.widget.AppCompatEditText etPassword, final com.pelmelio.view.MyImageButton ivPwdLook, final androidx.appcompat.widget.LinearLayoutCompat layoutAgreement, final com.lihang.ShadowLayout slVerify, final com.lihang.ShadowLayout slEmail, final com.lihang.ShadowLayout slInvite, final com.lihang.ShadowLayout slPwd, final com.lihang.ShadowLayout btnRegister, final ViewToolbarSimpleBinding toolbarSimple, final com.pelmelio.view.MyTextView tvPrivacy, final com.pelmelio.view.MyTextView tvService, final com.pelmelio.view.MyTextView tvVerifyLabel, final com.pelmelio.view.MyTextView tvEmailLabel, final com.pelmelio.view.MyTextView tvEmailSuffix, final com.pelmelio.view.MyTextView tvInviteLabel, final com.pelmelio.view.MyTextView tvPwdLabel, final com.pelmelio.view.MyTextView btnSendCode) {
        // There is one observer slot, which fits toolbarSimple being the only nested binding among
        // these fields.
        super(bindingComponent, root, 1);
        this.bottomSheetLayout = bottomSheetLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.etVerifyCode = etVerifyCode;
        this.etEmail = etEmail;
        this.etInviteCode = etInviteCode;
        this.etPassword = etPassword;
        this.ivPwdLook = ivPwdLook;
        this.layoutAgreement = layoutAgreement;
        this.slVerify = slVerify;
        this.slEmail = slEmail;
        this.slInvite = slInvite;
        this.slPwd = slPwd;
        this.btnRegister = btnRegister;
        this.toolbarSimple = toolbarSimple;
        this.tvPrivacy = tvPrivacy;
        this.tvService = tvService;
        this.tvVerifyLabel = tvVerifyLabel;
        this.tvEmailLabel = tvEmailLabel;
        this.tvEmailSuffix = tvEmailSuffix;
        this.tvInviteLabel = tvInviteLabel;
        this.tvPwdLabel = tvPwdLabel;
        this.btnSendCode = btnSendCode;
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, Object component) {
        // The root comes back unattached and without parent params; attach it before
        // layout-dependent work.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This fetches the default component here rather than in the four-argument form, so
        // callers passing their own component skip the lookup.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the returned binding's root is already in root, so adding it
        // again would fail.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(View view, Object component) {
        // The cast is unchecked: a wrong component type surfaces as ClassCastException at bind
        // time, not at inflate.
        return new ActivityRegisterBindingImpl(view, (DataBindingComponent) component);
    }
}
