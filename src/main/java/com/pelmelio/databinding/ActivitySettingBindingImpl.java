/*
 * Connects the settings screen layout to its bound values and routes clicks on its rows to the
 * bound activity. Each setter stores a value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and writes only the affected views: text,
 * visibility and switch state. Eight PositionClickListener instances, with ids 1 to 8, all call
 * onPositionSelected, which sends the matching Request to the activity. The included toolbar
 * binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.pelmelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lihang.ShadowLayout;
import com.pelmelio.BR;
import com.pelmelio.R;
import com.pelmelio.base.BaseActivity;
import com.pelmelio.ui.mine.SettingActivity;
import com.pelmelio.ui.mine.SettingActivity.Request;
import com.pelmelio.view.MyTextView;

import click.PositionClickListener;
import click.PositionListener;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements PositionListener {

    /**
     * Holds 17 binding slots: slot 0 (the root layout) hosts the view_toolbar_simple include,
     * whose binding is placed at index 15 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by resource id rather than by a binding tag; bottom_sheet goes
     * to index 16.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each mboundViewN field holds the view at index N of the bindings array; they are assigned
     * once in the constructor.
     */
    public final LinearLayoutCompat mboundView1;
    public final MyTextView mboundView10;
    public final LinearLayoutCompat mboundView11;
    public final MyTextView mboundView12;
    public final MyTextView mboundView13;
    public final MyTextView mboundView14;
    public final MyTextView mboundView2;
    public final MyTextView mboundView3;
    public final MyTextView mboundView4;
    public final LinearLayoutCompat mboundView7;
    public final ShadowLayout mboundView8;
    public final LinearLayoutCompat mboundView9;
    /**
     * Each callback wraps this binding with a fixed id. executeBindings attaches them as follows:
     * 1 to mboundView1, 2 to mboundView3, 3 to mboundView4, 4 to mboundView8, 5 to mboundView9, 6
     * to mboundView11, 7 to mboundView13 and 8 to mboundView14.
     */
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback4;
    public final PositionClickListener mCallback5;
    public final PositionClickListener mCallback6;
    public final PositionClickListener mCallback7;
    public final PositionClickListener mCallback8;
    /**
     * Bit meanings are 0x1 toolbar, 0x2 accessControlEnabled, 0x4 notificationEnabled, 0x8 title,
     * 0x10 showOpenAccessControl, 0x20 showPrivacy, 0x40 showAgreement, 0x80 pwdSummary, 0x100
     * settingActivity, 0x200 accessControlHint, 0x400 showExtra and 0x800 refresh everything.
     * Reads and writes are made under synchronized(this). The constructor's invalidateAll replaces
     * the starting value of -1 with 0x800.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
                new String[]{"view_toolbar_simple"}, new int[]{15},
                new int[]{R.layout.view_toolbar_simple});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 16);
    }

    public ActivitySettingBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree and fills an array of 17 entries, indexed as
        // set up by sIncludes and sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array index to its view type. Clearing a tag removes the marker that mapBindings
     * used to find that view, which leaves the tag free for other uses.
     */
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (BottomSheetLayout) bindings[16]
                , (SwitchCompat) bindings[5]
                , (SwitchCompat) bindings[6]
                , (ViewToolbarSimpleBinding) bindings[15]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (MyTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (MyTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (MyTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (MyTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ShadowLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.switchAccessControl.setTag(null);
        this.switchNotification.setTag(null);
        // Registers the toolbar binding, so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.toolbarSimple);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new PositionClickListener(this, 8);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs last, after every field and callback is assigned, so the first scheduled pass finds
        // nothing null.
        invalidateAll();
    }

    /**
     * Reads mSettingActivity once into a local, so a concurrent setter cannot change it between
     * the null check and the call. With no activity bound, a click does nothing. An id outside 1
     * to 8 matches no case and is ignored.
     */
    @Override
    public final void onPositionSelected(int position) {
        // localize variables for thread safety
        BaseActivity settingActivity = mSettingActivity;
        boolean settingActivityNotNull = false;

        switch(position) {
            case 1: {
                // settingActivity.request(Request.ToggleAccessControlMode)
                settingActivityNotNull = (settingActivity) != (null);
                if (settingActivityNotNull) {
                    settingActivity.request(Request.ToggleAccessControlMode);
                }
                break;
            }
            case 2: {
                // settingActivity.request(Request.OpenAccessControl)
                settingActivityNotNull = (settingActivity) != (null);
                if (settingActivityNotNull) {
                    settingActivity.request(Request.OpenAccessControl);
                }
                break;
            }
            case 3: {
                // settingActivity.request(Request.ChangePwd)
                settingActivityNotNull = (settingActivity) != (null);
                if (settingActivityNotNull) {
                    settingActivity.request(Request.ChangePwd);
                }
                break;
            }
            case 4: {
                // settingActivity.request(Request.OpenTgGroupUrl)
                settingActivityNotNull = (settingActivity) != (null);
                if (settingActivityNotNull) {
                    settingActivity.request(Request.OpenTgGroupUrl);
                }
                break;
            }
            case 5: {
                // settingActivity.request(Request.CheckUpdate)
                settingActivityNotNull = (settingActivity) != (null);
                if (settingActivityNotNull) {
                    settingActivity.request(Request.CheckUpdate);
                }
                break;
            }
            case 6: {
                // settingActivity.request(Request.ShowAuthInfo)
                settingActivityNotNull = (settingActivity) != (null);
                if (settingActivityNotNull) {
                    settingActivity.request(Request.ShowAuthInfo);
                }
                break;
            }
            case 7: {
                // settingActivity.request(Request.OpenAgreementUrl)
                settingActivityNotNull = (settingActivity) != (null);
                if (settingActivityNotNull) {
                    settingActivity.request(Request.OpenAgreementUrl);
                }
                break;
            }
            case 8: {
                // settingActivity.request(Request.OpenPrivacyUrl)
                settingActivityNotNull = (settingActivity) != (null);
                if (settingActivityNotNull) {
                    settingActivity.request(Request.OpenPrivacyUrl);
                }
                break;
            }
        }
    }

    /**
     * Each setter follows the same steps: store the value, OR its bit into mDirtyFlags under the
     * lock, notify property observers, then schedule executeBindings. Setting title marks 0x8,
     * which the 0x808 test in executeBindings picks up to rewrite mboundView2.
     */
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public final void setShowAgreement(boolean showAgreement) {
        this.mShowAgreement = showAgreement;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showAgreement);
        super.requestRebind();
    }
    @Override
    public final void setAccessControlEnabled(boolean accessControlEnabled) {
        this.mAccessControlEnabled = accessControlEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accessControlEnabled);
        super.requestRebind();
    }
    @Override
    public final void setPwdSummary(String pwdSummary) {
        this.mPwdSummary = pwdSummary;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.pwdSummary);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is tested nowhere in executeBindings. The activity is read only when a click
     * arrives in onPositionSelected, so setting it updates no view.
     */
    @Override
    public final void setSettingActivity(SettingActivity settingActivity) {
        this.mSettingActivity = settingActivity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.settingActivity);
        super.requestRebind();
    }
    @Override
    public final void setShowOpenAccessControl(boolean showOpenAccessControl) {
        this.mShowOpenAccessControl = showOpenAccessControl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showOpenAccessControl);
        super.requestRebind();
    }
    @Override
    public final void setShowExtra(boolean showExtra) {
        this.mShowExtra = showExtra;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.showExtra);
        super.requestRebind();
    }
    @Override
    public final void setShowPrivacy(boolean showPrivacy) {
        this.mShowPrivacy = showPrivacy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showPrivacy);
        super.requestRebind();
    }
    @Override
    public final void setNotificationEnabled(boolean notificationEnabled) {
        this.mNotificationEnabled = notificationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.notificationEnabled);
        super.requestRebind();
    }
    @Override
    public final void setAccessControlHint(String accessControlHint) {
        this.mAccessControlHint = accessControlHint;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.accessControlHint);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the bits under the lock, so a setter called during this pass marks
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean accessControlEnabled = mAccessControlEnabled;
        boolean notificationEnabled = mNotificationEnabled;
        String Title = mTitle;
        boolean showOpenAccessControl = mShowOpenAccessControl;
        boolean showPrivacy = mShowPrivacy;
        boolean showAgreement = mShowAgreement;
        String pwdSummary = mPwdSummary;
        String accessControlHint = mAccessControlHint;
        boolean showExtra = mShowExtra;
        // showExtra ? View.VISIBLE : View.GONE
        int showExtraViewVISIBLEViewGONE = 0;
        // showPrivacy ? View.VISIBLE : View.GONE
        int showPrivacyViewVISIBLEViewGONE = 0;
        // showOpenAccessControl ? View.VISIBLE : View.GONE
        int showOpenAccessControlViewVISIBLEViewGONE = 0;
        // showAgreement ? View.VISIBLE : View.GONE
        int showAgreementViewVISIBLEViewGONE = 0;

        // Mask 0x810 means showOpenAccessControl changed (0x10) or a full refresh (0x800). For
        // example, false gives View.GONE, which is applied to mboundView3 below.
        if((dirtyFlags & 0x810L) != 0) {
            if(showOpenAccessControl) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            showOpenAccessControlViewVISIBLEViewGONE = showOpenAccessControl ? View.VISIBLE : View.GONE;
        }
        // Mask 0x820 covers showPrivacy or a full refresh; the result sets the visibility of
        // mboundView14.
        if((dirtyFlags & 0x820L) != 0) {
            if(showPrivacy) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            showPrivacyViewVISIBLEViewGONE = showPrivacy ? View.VISIBLE : View.GONE;
        }
        // Mask 0x840 covers showAgreement or a full refresh; the result sets the visibility of
        // mboundView13.
        if((dirtyFlags & 0x840L) != 0) {
            if(showAgreement) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            showAgreementViewVISIBLEViewGONE = showAgreement ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc00 is showExtra (0x400) plus a full refresh (0x800); the result sets the
        // visibility of mboundView7.
        if((dirtyFlags & 0xc00L) != 0) {
            if(showExtra) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            showExtraViewVISIBLEViewGONE = showExtra ? View.VISIBLE : View.GONE;
        }
        // Every view update below tests its own bit together with 0x800. A full refresh therefore
        // rewrites all of them, while a single setter touches only its own view.
        if ((dirtyFlags & 0x840L) != 0) {
            this.mboundView13.setVisibility(showAgreementViewVISIBLEViewGONE);
        }
        // A pwdSummary change (0x80) rewrites the text of mboundView12.
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, pwdSummary);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.mboundView14.setVisibility(showPrivacyViewVISIBLEViewGONE);
        }
        // An accessControlHint change (0x200) rewrites the text of mboundView10.
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, accessControlHint);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.mboundView3.setVisibility(showOpenAccessControlViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, Title);
        }
        // Listeners are attached only on a full refresh, because the callback objects are final
        // and never need replacing.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback7);
            this.mboundView14.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mboundView7.setVisibility(showExtraViewVISIBLEViewGONE);
        }
        // Switch states follow accessControlEnabled (0x2) and notificationEnabled (0x4).
        if ((dirtyFlags & 0x802L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchAccessControl, accessControlEnabled);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchNotification, notificationEnabled);
        }
        // Runs on every pass, whatever the bits are, so the toolbar binding also applies its own
        // pending changes.
        executeBindingsOn(toolbarSimple);
    }

    /**
     * Reports pending work if this binding has any dirty bit or the toolbar binding still has work
     * of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSimple.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x800 instead of ORing it in. Every update mask includes 0x800, so any single bits
     * set before are covered anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x800L;
        }
        toolbarSimple.invalidateAll();
        requestRebind();
    }
    /**
     * Only local id 0, the toolbar, is observed. The return value tells the base class whether the
     * change dirtied this binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }

    // only a change of the whole included toolbar (BR._all) marks it dirty
    private boolean onChangeToolbar(ViewToolbarSimpleBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner to the toolbar binding, so both observe on the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSimple.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends each BR id to its typed setter. A value of the wrong type throws ClassCastException,
     * and a null for a boolean variable throws NullPointerException on unboxing. Ids not listed
     * return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.accessControlEnabled == variableId) {
                setAccessControlEnabled((boolean) variable);
            }
            else if (BR.notificationEnabled == variableId) {
                setNotificationEnabled((boolean) variable);
            }
            else if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else if (BR.showOpenAccessControl == variableId) {
                setShowOpenAccessControl((boolean) variable);
            }
            else if (BR.showPrivacy == variableId) {
                setShowPrivacy((boolean) variable);
            }
            else if (BR.showAgreement == variableId) {
                setShowAgreement((boolean) variable);
            }
            else if (BR.pwdSummary == variableId) {
                setPwdSummary((String) variable);
            }
            else if (BR.settingActivity == variableId) {
                setSettingActivity((SettingActivity) variable);
            }
            else if (BR.accessControlHint == variableId) {
                setAccessControlHint((String) variable);
            }
            else if (BR.showExtra == variableId) {
                setShowExtra((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
}
