/*
 * Holds fixed references to the plan-configuration screen: a bottom-sheet host, a cycle list, a
 * coupon input with its apply control, and text views for plan name, price, traffic, coupon and
 * total, plus a buy control. The inflate overloads create the tree from
 * R.layout.activity_plan_config. bind adopts an existing tree. Both end in
 * ActivityPlanConfigBindingImpl. The constructor only stores what it is handed, so every field
 * keeps the same view for the life of the binding.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityPlanConfigBinding extends ViewDataBinding {
    // views
    public final com.flipboard.bottomsheet.BottomSheetLayout bottomSheetLayout;
    public final androidx.appcompat.widget.AppCompatEditText etCoupon;
    public final androidx.recyclerview.widget.RecyclerView rvCycles;
    public final com.lihang.ShadowLayout btnBuy;
    public final com.lihang.ShadowLayout btnCoupon;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutCoupon;
    public final ViewToolbarSimpleBinding toolbarSimple;
    public final com.pelmelio.view.MyTextView tvPlanName;
    public final com.pelmelio.view.MyTextView btnDetail;
    public final com.pelmelio.view.MyTextView tvTotal;
    public final com.pelmelio.view.MyTextView tvCouponDiscount;
    public final com.pelmelio.view.MyTextView tvCouponName;
    public final com.pelmelio.view.MyTextView tvTitle;
    public final com.pelmelio.view.MyTextView tvPrice;
    public final com.pelmelio.view.MyTextView tvTraffic;

    /**
     * Arguments are positional, and nine of them share a type (two ShadowLayouts, seven
     * MyTextViews), so a swapped pair still compiles but points fields at the wrong views.
     */
    public ActivityPlanConfigBinding(final DataBindingComponent bindingComponent, final View root, final com.flipboard.bottomsheet.BottomSheetLayout bottomSheetLayout, final androidx.appcompat.widget.AppCompatEditText etCoupon, final androidx.recyclerview.widget.RecyclerView rvCycles, final com.lihang.ShadowLayout btnBuy, final com.lihang.ShadowLayout btnCoupon, final androidx.appcompat.widget.LinearLayoutCompat layoutCoupon, final ViewToolbarSimpleBinding toolbarSimple, final com.pelmelio.view.MyTextView tvPlanName, final com.pelmelio.view.MyTextView btnDetail, final com.pelmelio.view.MyTextView tvTotal, final com.pelmelio.view.MyTextView tvCouponDiscount, final com.pelmelio.view.MyTextView tvCouponName, final com.pelmelio.view.MyTextView tvTitle, final com.pelmelio.view.MyTextView tvPrice, final com.pelmelio.view.MyTextView tvTraffic) {
        // The single observer slot lines up with toolbarSimple being the only nested binding here.
        super(bindingComponent, root, 1);
        this.bottomSheetLayout = bottomSheetLayout;
        this.etCoupon = etCoupon;
        this.rvCycles = rvCycles;
        this.btnBuy = btnBuy;
        this.btnCoupon = btnCoupon;
        this.layoutCoupon = layoutCoupon;
        this.toolbarSimple = toolbarSimple;
        this.tvPlanName = tvPlanName;
        this.btnDetail = btnDetail;
        this.tvTotal = tvTotal;
        this.tvCouponDiscount = tvCouponDiscount;
        this.tvCouponName = tvCouponName;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvTraffic = tvTraffic;
    }

    public static ActivityPlanConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlanConfigBinding inflate(LayoutInflater inflater, Object component) {
        // This path has no parent, so layout attributes that depend on a parent's LayoutParams are
        // not resolved for the returned root.
        return ViewDataBinding.<ActivityPlanConfigBinding>inflateInternal(inflater, R.layout.activity_plan_config, null, false, component);
    }

    public static ActivityPlanConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlanConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When the parent is known, true adds the root to it at once, while false only uses it to
        // build layout params.
        return ViewDataBinding.<ActivityPlanConfigBinding>inflateInternal(inflater, R.layout.activity_plan_config, root, attachToRoot, component);
    }

    public static ActivityPlanConfigBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlanConfigBinding bind(View view, Object component) {
        // Unlike inflate, this skips inflateInternal and hands the already built view straight to
        // the Impl constructor.
        return new ActivityPlanConfigBindingImpl(view, (DataBindingComponent) component);
    }
}
