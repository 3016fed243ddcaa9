/*
 * Gives direct access to the ProgressBar and message text of the loading dialog layout. Its static
 * inflate overloads create the views from R.layout.dialog_loading, and bind adopts a view tree
 * that already exists. Every short overload supplies DataBindingUtil's default component and
 * forwards, so there is one real inflate path and one real bind path.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
    // views
    public final android.widget.ProgressBar progress;
    public final com.pelmelio.view.MyTextView tvMessage;

    public DialogLoadingBinding(final DataBindingComponent bindingComponent, final View root, final android.widget.ProgressBar progress, final com.pelmelio.view.MyTextView tvMessage) {
        // The 0 tells the base class there are no observable fields to listen to.
        super(bindingComponent, root, 0);
        this.progress = progress;
        this.tvMessage = tvMessage;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater, Object component) {
        // Inflating without a parent means the root gets no layout parameters from a container.
        return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
    }

    public static DialogLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoadingBinding bind(View view, Object component) {
        // This factory always returns a DialogLoadingBindingImpl, which does the view lookup.
        return new DialogLoadingBindingImpl(view, (DataBindingComponent) component);
    }
}
