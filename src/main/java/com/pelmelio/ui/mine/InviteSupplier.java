/*
 * Lazy suppliers tied to a BaseActivity: index 0 reads a string extra from an InviteActivity's
 * intent, index 1 inflates the invite header binding, and other indexes inflate the detail header
 * binding for a ReleaseRecordActivity.
 */
package com.pelmelio.ui.mine;

import android.view.LayoutInflater;

import com.bumptech.glide.OooO0o_2;
import com.pelmelio.base.BaseActivity;
import com.pelmelio.databinding.ViewInviteDetailHeaderBinding;
import com.pelmelio.databinding.ViewInviteHeaderBinding;

import kotlin.jvm.functions.Function0;

public final class InviteSupplier implements Function0 {
    public final int index;
    public final BaseActivity activity;

    public InviteSupplier(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The extra's key comes from OooO0o_2.OooO0o0; getStringExtra returns null when
                // the intent has no such extra.
                return ((InviteActivity) this.activity).getIntent().getStringExtra(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}));
            case 1:
                return ViewInviteHeaderBinding.inflate(LayoutInflater.from((InviteActivity) this.activity));
            default:
                // This cast needs a ReleaseRecordActivity; an InviteActivity reaching the default
                // branch throws ClassCastException.
                return ViewInviteDetailHeaderBinding.inflate(LayoutInflater.from((ReleaseRecordActivity) this.activity));
        }
    }
}
