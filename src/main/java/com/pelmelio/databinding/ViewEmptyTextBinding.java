package com.pelmelio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.view.MyTextView;

public abstract class ViewEmptyTextBinding extends ViewDataBinding {
    // views
    public final MyTextView textView;

    public ViewEmptyTextBinding(final DataBindingComponent bindingComponent, final View root, final MyTextView textView) {
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }
}
