/*
 * Typed handle for R.layout.fragment_welcome, exposing a next button, an image view, a dot
 * container and two text views. It declares no variables, so after it is inflated or bound, the
 * views are driven entirely by the caller through these fields. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads create FragmentWelcomeBindingImpl with
 * either the given or the default component.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
    // views
    public final com.pelmelio.view.MyTextView btnNext;
    public final com.pelmelio.view.MyImageView ivPic;
    public final androidx.appcompat.widget.LinearLayoutCompat llDots;
    public final com.pelmelio.view.MyTextView tvText;
    public final com.pelmelio.view.MyTextView tvTitle;

    public FragmentWelcomeBinding(final DataBindingComponent bindingComponent, final View root, final com.pelmelio.view.MyTextView btnNext, final com.pelmelio.view.MyImageView ivPic, final androidx.appcompat.widget.LinearLayoutCompat llDots, final com.pelmelio.view.MyTextView tvText, final com.pelmelio.view.MyTextView tvTitle) {
        // Zero local field slots, matching the absence of variables.
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.ivPic = ivPic;
        this.llDots = llDots;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may still supply layout params when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
    }

    public static FragmentWelcomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWelcomeBinding bind(View view, Object component) {
        // A non-null component of another type fails the cast with ClassCastException.
        return new FragmentWelcomeBindingImpl(view, (DataBindingComponent) component);
    }
}
