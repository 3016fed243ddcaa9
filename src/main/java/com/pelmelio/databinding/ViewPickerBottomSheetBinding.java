/*
 * Typed handle for R.layout.view_picker_bottom_sheet, exposing a list, cancel and confirm text
 * views, a title view and one String variable. ViewPickerBottomSheetBindingImpl implements
 * setTitle, and getTitle reads the stored field. Of the two static entry points, inflate works
 * without a parent, while bind takes an explicit component.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ViewPickerBottomSheetBinding extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final com.pelmelio.view.MyTextView tvCancel;
    public final com.pelmelio.view.MyTextView tvConfirm;
    public final com.pelmelio.view.MyTextView tvTitle;
    // variables
    protected String mTitle;

    public ViewPickerBottomSheetBinding(final DataBindingComponent bindingComponent, final View root, final androidx.recyclerview.widget.RecyclerView rvList, final com.pelmelio.view.MyTextView tvCancel, final com.pelmelio.view.MyTextView tvConfirm, final com.pelmelio.view.MyTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.rvList = rvList;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(String title);

    /**
     * Returns null until a value has been stored through setTitle.
     */
    public String getTitle() {
        return mTitle;
    }

    public static ViewPickerBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPickerBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewPickerBottomSheetBinding>inflateInternal(inflater, R.layout.view_picker_bottom_sheet, null, false, component);
    }

    /**
     * The component must be supplied, and a non-null value of another type throws
     * ClassCastException.
     */
    public static ViewPickerBottomSheetBinding bind(View view, Object component) {
        return new ViewPickerBottomSheetBindingImpl(view, (DataBindingComponent) component);
    }
}
