/*
 * Declares the typed view holder for the boot screen, exposing a logo image and a loading
 * indicator as final fields. The inflate overloads differ only in whether a parent and component
 * are given, the shorter ones filling in no parent and DataBindingUtil's default component, and
 * all reach inflateInternal with the activity_boot layout; bind instead wraps a view that already
 * exists.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;
import com.pelmelio.view.LoadingIndicatorView;
import com.pelmelio.view.MyImageView;

public abstract class ActivityBootBinding extends ViewDataBinding {
    // views
    public final MyImageView logo;
    public final LoadingIndicatorView loading;

    public ActivityBootBinding(final DataBindingComponent bindingComponent, final View root,
            final MyImageView logo, final LoadingIndicatorView loading) {
        // Zero observable local fields: nothing on this screen is watched for changes.
        super(bindingComponent, root, 0);
        this.logo = logo;
        this.loading = loading;
    }

    public static ActivityBootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBootBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityBootBinding>inflateInternal(inflater, R.layout.activity_boot, null, false, component);
    }

    public static ActivityBootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityBootBinding>inflateInternal(inflater, R.layout.activity_boot, root, attachToRoot, component);
    }

    public static ActivityBootBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the component, so only DataBindingComponent instances or null get through.
     */
    public static ActivityBootBinding bind(View view, Object component) {
        return new ActivityBootBindingImpl(view, (DataBindingComponent) component);
    }
}
