/*
 * Collects the title, content text and two buttons of the tips dialog layout into public fields
 * and provides the static factories that produce the binding. The inflate variants build views
 * from R.layout.dialog_tips, with or without a parent, and bind wraps existing views. Each variant
 * without a component argument plugs in DataBindingUtil's default component before forwarding.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class DialogTipsBinding extends ViewDataBinding {
    // views
    public final com.pelmelio.view.MyTextView content;
    public final com.pelmelio.view.MyTextView negativeButton;
    /**
     * Spelled positionButton, matching the position_button id in the layout.
     */
    public final com.pelmelio.view.MyTextView positionButton;
    public final com.pelmelio.view.MyTextView title;

    public DialogTipsBinding(final DataBindingComponent bindingComponent, final View root, final com.pelmelio.view.MyTextView content, final com.pelmelio.view.MyTextView negativeButton, final com.pelmelio.view.MyTextView positionButton, final com.pelmelio.view.MyTextView title) {
        // There are no observable local fields, so 0 is passed.
        super(bindingComponent, root, 0);
        this.content = content;
        this.negativeButton = negativeButton;
        this.positionButton = positionButton;
        this.title = title;
    }

    public static DialogTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTipsBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns the root detached from any container.
        return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
    }

    public static DialogTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
    }

    public static DialogTipsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTipsBinding bind(View view, Object component) {
        // The component is cast to DataBindingComponent, so a non-null object of another type
        // throws ClassCastException.
        return new DialogTipsBindingImpl(view, (DataBindingComponent) component);
    }
}
