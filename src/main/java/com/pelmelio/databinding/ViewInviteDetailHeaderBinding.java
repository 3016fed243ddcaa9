/*
 * Declares the binding for the invite-detail header layout, which exposes no views or variables.
 * The one-argument inflate delegates with no parent and without attaching, and bind wraps an
 * existing view with zero local fields and no view lookup.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ViewInviteDetailHeaderBinding extends ViewDataBinding {

    public ViewInviteDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ViewInviteDetailHeaderBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not resolved and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    public static ViewInviteDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewInviteDetailHeaderBinding>inflateInternal(inflater, R.layout.view_invite_detail_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewInviteDetailHeaderBinding bind(View view, Object component) {
        // Builds the implementation directly, so no mapBindings call runs for this view.
        return new ViewInviteDetailHeaderBindingImpl(component, view, 0);
    }
}
