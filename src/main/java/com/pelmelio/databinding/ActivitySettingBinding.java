/*
 * Binds the settings screen: two switches, a bottom-sheet host and the toolbar binding, plus ten
 * bindable variables (title, flags, summaries and the owning SettingActivity) that the layout's
 * expressions read. Each variable is a protected field behind a getter and an abstract setter, so
 * the concrete ActivitySettingBindingImpl decides how a set value reaches the views. Creation
 * follows the same inflate/bind routes as the other bindings, keyed on R.layout.activity_setting.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    // views
    public final com.flipboard.bottomsheet.BottomSheetLayout bottomSheet;
    public final androidx.appcompat.widget.SwitchCompat switchAccessControl;
    public final androidx.appcompat.widget.SwitchCompat switchNotification;
    public final ViewToolbarSimpleBinding toolbarSimple;
    // variables
    protected String mTitle;
    protected boolean mShowAgreement;
    protected boolean mAccessControlEnabled;
    protected String mPwdSummary;
    /**
     * This holds a reference to the activity, so the binding must not outlive it or it keeps the
     * activity reachable.
     */
    protected com.pelmelio.ui.mine.SettingActivity mSettingActivity;
    protected boolean mShowOpenAccessControl;
    protected boolean mShowExtra;
    protected boolean mShowPrivacy;
    protected boolean mNotificationEnabled;
    protected String mAccessControlHint;

    public ActivitySettingBinding(final DataBindingComponent bindingComponent, final View root, final com.flipboard.bottomsheet.BottomSheetLayout bottomSheet, final androidx.appcompat.widget.SwitchCompat switchAccessControl, final androidx.appcompat.widget.SwitchCompat switchNotification, final ViewToolbarSimpleBinding toolbarSimple) {
        // One observer slot is reserved, and toolbarSimple is the only nested binding.
        super(bindingComponent, root, 1);
        this.bottomSheet = bottomSheet;
        this.switchAccessControl = switchAccessControl;
        this.switchNotification = switchNotification;
        this.toolbarSimple = toolbarSimple;
    }

    /**
     * The setter is abstract, so the base class cannot tell how or when views refresh after a set;
     * getTitle only echoes mTitle.
     */
    public abstract void setTitle(String title);

    /**
     * This returns the stored field directly, with no fallback when it is unset.
     */
    public String getTitle() {
        return mTitle;
    }

    public abstract void setShowAgreement(boolean showAgreement);

    public boolean getShowAgreement() {
        return mShowAgreement;
    }

    public abstract void setAccessControlEnabled(boolean accessControlEnabled);

    public boolean getAccessControlEnabled() {
        return mAccessControlEnabled;
    }

    public abstract void setPwdSummary(String pwdSummary);

    public String getPwdSummary() {
        return mPwdSummary;
    }

    /**
     * Layout expressions typically route clicks through this variable; until it is set, the getter
     * returns null.
     */
    public abstract void setSettingActivity(com.pelmelio.ui.mine.SettingActivity settingActivity);

    public com.pelmelio.ui.mine.SettingActivity getSettingActivity() {
        return mSettingActivity;
    }

    public abstract void setShowOpenAccessControl(boolean showOpenAccessControl);

    public boolean getShowOpenAccessControl() {
        return mShowOpenAccessControl;
    }

    public abstract void setShowExtra(boolean showExtra);

    public boolean getShowExtra() {
        return mShowExtra;
    }

    public abstract void setShowPrivacy(boolean showPrivacy);

    public boolean getShowPrivacy() {
        return mShowPrivacy;
    }

    public abstract void setNotificationEnabled(boolean notificationEnabled);

    public boolean getNotificationEnabled() {
        return mNotificationEnabled;
    }

    public abstract void setAccessControlHint(String accessControlHint);

    /**
     * Like the other getters, this returns null until the subclass setter has stored a value.
     */
    public String getAccessControlHint() {
        return mAccessControlHint;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, Object component) {
        // The component argument is forwarded untyped, so its type is only checked where it is
        // used.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, Object component) {
        // bind never reinflates; it wraps an existing view laid out from
        // R.layout.activity_setting.
        return new ActivitySettingBindingImpl(view, (DataBindingComponent) component);
    }
}
