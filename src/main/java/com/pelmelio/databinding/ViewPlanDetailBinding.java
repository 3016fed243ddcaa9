/*
 * Typed handle for R.layout.view_plan_detail, exposing a close image button, two groups, a
 * RecyclerView, a ShadowLayout button and four text views (planPrice, planName, planTraffic,
 * planPeriod). No variables are declared, so the caller writes every shown value onto these
 * fields. The inflate overloads go to ViewDataBinding.inflateInternal with the layout id, and the
 * bind overloads construct ViewPlanDetailBindingImpl.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ViewPlanDetailBinding extends ViewDataBinding {
    // views
    public final com.pelmelio.view.MyImageButton closeButton;
    /**
     * extraGroup is typed only as View, so callers can use View methods such as visibility changes
     * but need a cast for anything container-specific.
     */
    public final View extraGroup;
    public final androidx.appcompat.widget.LinearLayoutCompat priceGroup;
    public final androidx.recyclerview.widget.RecyclerView detailList;
    public final com.lihang.ShadowLayout configButton;
    public final com.pelmelio.view.MyTextView planPrice;
    public final com.pelmelio.view.MyTextView planName;
    public final com.pelmelio.view.MyTextView planTraffic;
    public final com.pelmelio.view.MyTextView planPeriod;

    public ViewPlanDetailBinding(final DataBindingComponent bindingComponent, final View root, final com.pelmelio.view.MyImageButton closeButton, final View extraGroup, final androidx.appcompat.widget.LinearLayoutCompat priceGroup, final androidx.recyclerview.widget.RecyclerView detailList, final com.lihang.ShadowLayout configButton, final com.pelmelio.view.MyTextView planPrice, final com.pelmelio.view.MyTextView planName, final com.pelmelio.view.MyTextView planTraffic, final com.pelmelio.view.MyTextView planPeriod) {
        // No local field slots are reserved in the base class.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.extraGroup = extraGroup;
        this.priceGroup = priceGroup;
        this.detailList = detailList;
        this.configButton = configButton;
        this.planPrice = planPrice;
        this.planName = planName;
        this.planTraffic = planTraffic;
        this.planPeriod = planPeriod;
    }

    public static ViewPlanDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPlanDetailBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not turned
        // into layout params.
        return ViewDataBinding.<ViewPlanDetailBinding>inflateInternal(inflater, R.layout.view_plan_detail, null, false, component);
    }

    public static ViewPlanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPlanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A non-null root supplies layout params, and the tree is added to root only if
        // attachToRoot is true.
        return ViewDataBinding.<ViewPlanDetailBinding>inflateInternal(inflater, R.layout.view_plan_detail, root, attachToRoot, component);
    }

    public static ViewPlanDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPlanDetailBinding bind(View view, Object component) {
        // A non-null component of another type throws ClassCastException at this cast.
        return new ViewPlanDetailBindingImpl(view, (DataBindingComponent) component);
    }
}
