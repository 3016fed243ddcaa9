/*
 * Exposes the close icon, RecyclerView and title of the home navigation dialog layout. It creates
 * the binding either by inflating R.layout.dialog_home_nav or by wrapping a view that already
 * exists. Overloads without a component argument substitute DataBindingUtil's default component
 * and forward to the overload that takes one.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class DialogHomeNavBinding extends ViewDataBinding {
    // views
    public final com.pelmelio.view.MyImageView ivClose;
    public final androidx.recyclerview.widget.RecyclerView rv;
    public final com.pelmelio.view.MyTextView tvTitle;

    public DialogHomeNavBinding(final DataBindingComponent bindingComponent, final View root, final com.pelmelio.view.MyImageView ivClose, final androidx.recyclerview.widget.RecyclerView rv, final com.pelmelio.view.MyTextView tvTitle) {
        // No observable local fields are tracked, so the base class gets 0.
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    public static DialogHomeNavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHomeNavBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogHomeNavBinding>inflateInternal(inflater, R.layout.dialog_home_nav, null, false, component);
    }

    public static DialogHomeNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHomeNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogHomeNavBinding>inflateInternal(inflater, R.layout.dialog_home_nav, root, attachToRoot, component);
    }

    public static DialogHomeNavBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHomeNavBinding bind(View view, Object component) {
        // Nothing is inflated here; the three views are looked up by id under the given view.
        return new DialogHomeNavBindingImpl(view, (DataBindingComponent) component);
    }
}
