/*
 * Typed handle for R.layout.fragment_node_list, whose only exposed view is a RecyclerView. The
 * inflate overloads go through ViewDataBinding.inflateInternal, and the bind overloads construct
 * FragmentNodeListBindingImpl, which finds the view by its id slot.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class FragmentNodeListBinding extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentNodeListBinding(final DataBindingComponent bindingComponent, final View root, final androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Zero local field slots means this layout observes nothing, so no field changes are
        // tracked.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public static FragmentNodeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the caller must add the returned root view to the
     * hierarchy itself.
     */
    public static FragmentNodeListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentNodeListBinding>inflateInternal(inflater, R.layout.fragment_node_list, null, false, component);
    }

    public static FragmentNodeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNodeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentNodeListBinding>inflateInternal(inflater, R.layout.fragment_node_list, root, attachToRoot, component);
    }

    public static FragmentNodeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is cast, so a non-null object of another type throws ClassCastException.
     */
    public static FragmentNodeListBinding bind(View view, Object component) {
        return new FragmentNodeListBindingImpl(view, (DataBindingComponent) component);
    }
}
