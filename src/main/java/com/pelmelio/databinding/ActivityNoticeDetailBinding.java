/*
 * Holds the title, time and content text views, a footer image and the nested toolbar binding from
 * R.layout.activity_notice_detail. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree by constructing
 * ActivityNoticeDetailBindingImpl. All paths end in the constructor, which stores the five fields.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
    // views
    public final com.pelmelio.view.MyImageView footer;
    public final ViewToolbarSimpleBinding toolbarSimple;
    public final com.pelmelio.view.MyTextView content;
    public final com.pelmelio.view.MyTextView title;
    public final com.pelmelio.view.MyTextView time;

    /**
     * content, title and time are all MyTextView and are passed by position, so swapping them at a
     * call site still compiles but puts text in the wrong view.
     */
    public ActivityNoticeDetailBinding(final DataBindingComponent bindingComponent, final View root, final com.pelmelio.view.MyImageView footer, final ViewToolbarSimpleBinding toolbarSimple, final com.pelmelio.view.MyTextView content, final com.pelmelio.view.MyTextView title, final com.pelmelio.view.MyTextView time) {
        // One observer slot, for the nested toolbarSimple.
        super(bindingComponent, root, 1);
        this.footer = footer;
        this.toolbarSimple = toolbarSimple;
        this.content = content;
        this.title = title;
        this.time = time;
    }

    public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
    }

    public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the tree is also
        // added to it.
        return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
    }

    public static ActivityNoticeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeDetailBinding bind(View view, Object component) {
        // A non-null component that is not a DataBindingComponent fails this cast.
        return new ActivityNoticeDetailBindingImpl(view, (DataBindingComponent) component);
    }
}
