package com.pelmelio.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewInviteDetailHeaderBinding extends ViewDataBinding {

    public ViewInviteDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
