/*
 * Typed handle for R.layout.view_empty_msg, a small layout with a Lottie animation view, a
 * RelativeLayout and a message text view. No variables are declared, so callers set the message
 * and the animation directly on the exposed fields. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads create ViewEmptyMsgBindingImpl.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ViewEmptyMsgBinding extends ViewDataBinding {
    // views
    public final com.airbnb.lottie.LottieAnimationView icon;
    public final android.widget.RelativeLayout relativeLayout;
    public final com.pelmelio.view.MyTextView message;

    public ViewEmptyMsgBinding(final DataBindingComponent bindingComponent, final View root, final com.airbnb.lottie.LottieAnimationView icon, final android.widget.RelativeLayout relativeLayout, final com.pelmelio.view.MyTextView message) {
        // Zero local field slots in the base class, because nothing here is observed.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.relativeLayout = relativeLayout;
        this.message = message;
    }

    public static ViewEmptyMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEmptyMsgBinding inflate(LayoutInflater inflater, Object component) {
        // Returns a detached root that the caller must add to a parent.
        return ViewDataBinding.<ViewEmptyMsgBinding>inflateInternal(inflater, R.layout.view_empty_msg, null, false, component);
    }

    public static ViewEmptyMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEmptyMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated tree is added to root as part of inflation.
        return ViewDataBinding.<ViewEmptyMsgBinding>inflateInternal(inflater, R.layout.view_empty_msg, root, attachToRoot, component);
    }

    public static ViewEmptyMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEmptyMsgBinding bind(View view, Object component) {
        // Throws ClassCastException for a non-null component that is not a DataBindingComponent.
        return new ViewEmptyMsgBindingImpl(view, (DataBindingComponent) component);
    }
}
