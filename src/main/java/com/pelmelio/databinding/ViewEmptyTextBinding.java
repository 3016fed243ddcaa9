/*
 * Declares the binding for the empty-text layout, exposing its single text view and tracking no
 * observable fields. inflate builds it through the library with the default component, while bind
 * constructs the implementation directly on an existing view.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

import com.pelmelio.view.MyTextView;

public abstract class ViewEmptyTextBinding extends ViewDataBinding {
    // views
    public final MyTextView textView;

    public ViewEmptyTextBinding(final DataBindingComponent bindingComponent, final View root, final MyTextView textView) {
        // Zero local fields, so nothing in this layout is observed for changes.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public static ViewEmptyTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewEmptyTextBinding>inflateInternal(inflater, R.layout.view_empty_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEmptyTextBinding bind(View view, Object component) {
        // The component is cast without a check, so an object that is not a DataBindingComponent
        // throws ClassCastException, while null passes the cast.
        return new ViewEmptyTextBindingImpl(view, (DataBindingComponent) component);
    }
}
