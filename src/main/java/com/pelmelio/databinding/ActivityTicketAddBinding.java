/*
 * Exposes the new-ticket form: subject and content inputs, each with a label and a ShadowLayout
 * box, a submit control and the included toolbar binding. The inflate overloads create the views
 * from R.layout.activity_ticket_add. bind adopts an existing tree. Both yield
 * ActivityTicketAddBindingImpl. Fields are set once in the constructor and never change.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityTicketAddBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatEditText contentInput;
    public final androidx.appcompat.widget.AppCompatEditText subjectInput;
    public final com.lihang.ShadowLayout submitButton;
    public final com.lihang.ShadowLayout contentBox;
    public final com.lihang.ShadowLayout subjectBox;
    public final ViewToolbarSimpleBinding toolbarSimple;
    public final com.pelmelio.view.MyTextView contentLabel;
    public final com.pelmelio.view.MyTextView subjectLabel;

    /**
     * Three ShadowLayout arguments and two each of the EditText and MyTextView types are
     * positional; swapping subjectBox and contentBox, for example, compiles but crosses them.
     */
    public ActivityTicketAddBinding(final DataBindingComponent bindingComponent, final View root, final androidx.appcompat.widget.AppCompatEditText contentInput, final androidx.appcompat.widget.AppCompatEditText subjectInput, final com.lihang.ShadowLayout submitButton, final com.lihang.ShadowLayout contentBox, final com.lihang.ShadowLayout subjectBox, final ViewToolbarSimpleBinding toolbarSimple, final com.pelmelio.view.MyTextView contentLabel, final com.pelmelio.view.MyTextView subjectLabel) {
        // The 1 reserves a slot for the single nested toolbar binding.
        super(bindingComponent, root, 1);
        this.contentInput = contentInput;
        this.subjectInput = subjectInput;
        this.submitButton = submitButton;
        this.contentBox = contentBox;
        this.subjectBox = subjectBox;
        this.toolbarSimple = toolbarSimple;
        this.contentLabel = contentLabel;
        this.subjectLabel = subjectLabel;
    }

    public static ActivityTicketAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketAddBinding inflate(LayoutInflater inflater, Object component) {
        // This path has no parent, so the root lacks parent-derived layout params until it is
        // attached.
        return ViewDataBinding.<ActivityTicketAddBinding>inflateInternal(inflater, R.layout.activity_ticket_add, null, false, component);
    }

    public static ActivityTicketAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the root is added to root here, so callers must not add it
        // again.
        return ViewDataBinding.<ActivityTicketAddBinding>inflateInternal(inflater, R.layout.activity_ticket_add, root, attachToRoot, component);
    }

    public static ActivityTicketAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketAddBinding bind(View view, Object component) {
        // The cast is unchecked, so only a DataBindingComponent or null is accepted.
        return new ActivityTicketAddBindingImpl(view, (DataBindingComponent) component);
    }
}
