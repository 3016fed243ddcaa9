/*
 * Exposes the views of R.layout.activity_order_detail as public final fields. The inflate
 * overloads build the tree through ViewDataBinding.inflateInternal, and bind wraps an existing
 * tree by constructing ActivityOrderDetailBindingImpl. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are eight LinearLayoutCompat containers,
 * sixteen MyTextView views, a RecyclerView, two ShadowLayout views, a MyImageView and the nested
 * toolbar binding, all assigned once in the constructor.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    // views
    public final com.pelmelio.view.MyImageView ivOrderStatus;
    /**
     * The containers are typed only as LinearLayoutCompat; which text view sits in which container
     * is decided by the layout, not by this class.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat layoutBalance;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutDiscount;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutPaymentMethod;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRefund;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutOrderStatus;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutSurplus;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutCheckout;
    public final androidx.recyclerview.widget.RecyclerView rvPayment;
    /**
     * btnCheckout and btnCancel are exposed as ShadowLayout views, so a listener set through these
     * fields attaches to the ShadowLayout itself.
     */
    public final com.lihang.ShadowLayout btnCheckout;
    public final com.lihang.ShadowLayout btnCancel;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutCheckoutDiscount;
    /**
     * toolbarSimple is a nested binding, not a View; reach its views through its own fields or its
     * getRoot().
     */
    public final ViewToolbarSimpleBinding toolbarSimple;
    /**
     * Sixteen MyTextView fields follow. Because they all share one type, only the constructor's
     * parameter order ties each field to its view.
     */
    public final com.pelmelio.view.MyTextView tvBalance;
    public final com.pelmelio.view.MyTextView tvCreatedAt;
    public final com.pelmelio.view.MyTextView tvDiscount;
    public final com.pelmelio.view.MyTextView tvPeriod;
    public final com.pelmelio.view.MyTextView tvPlanName;
    public final com.pelmelio.view.MyTextView tvTraffic;
    public final com.pelmelio.view.MyTextView tvRefund;
    public final com.pelmelio.view.MyTextView tvOrderStatus;
    public final com.pelmelio.view.MyTextView tvOrderStatusTips;
    public final com.pelmelio.view.MyTextView tvSurplus;
    public final com.pelmelio.view.MyTextView tvCheckoutTotal;
    public final com.pelmelio.view.MyTextView tvCheckoutDiscount;
    public final com.pelmelio.view.MyTextView tvTotalCouponName;
    public final com.pelmelio.view.MyTextView tvCheckoutPlan;
    public final com.pelmelio.view.MyTextView tvCheckoutPrice;
    public final com.pelmelio.view.MyTextView tvTradeNo;

    /**
     * There are 29 positional view parameters, most of one type. Reordering them without the same
     * change in every caller still compiles but puts views in the wrong fields.
     */
    public ActivityOrderDetailBinding(final DataBindingComponent bindingComponent, final View root, final com.pelmelio.view.MyImageView ivOrderStatus, final androidx.appcompat.widget.LinearLayoutCompat layoutBalance, final androidx.appcompat.widget.LinearLayoutCompat layoutDiscount, final androidx.appcompat.widget.LinearLayoutCompat layoutPaymentMethod, final androidx.appcompat.widget.LinearLayoutCompat layoutRefund, final androidx.appcompat.widget.LinearLayoutCompat layoutOrderStatus, final androidx.appcompat.widget.LinearLayoutCompat layoutSurplus, final androidx.appcompat.widget.LinearLayoutCompat layoutCheckout, final androidx.recyclerview.widget.RecyclerView rvPayment, final com.lihang.ShadowLayout btnCheckout, final com.lihang.ShadowLayout btnCancel, final androidx.appcompat.widget.LinearLayoutCompat layoutCheckoutDiscount, final ViewToolbarSimpleBinding toolbarSimple, final com.pelmelio.view.MyTextView tvBalance, final com.pelmelio.view.MyTextView tvCreatedAt, final com.pelmelio.view.MyTextView tvDiscount, final com.pelmelio.view.MyTextView tvPeriod, final com.pelmelio.view.MyTextView tvPlanName, final com.pelmelio.view.MyTextView tvTraffic, final com.pelmelio.view.MyTextView tvRefund, final com.pelmelio.view.MyTextView tvOrderStatus, final com.pelmelio.view.MyTextView tvOrderStatusTips, final com.pelmelio.view.MyTextView tvSurplus, final com.pelmelio.view.MyTextView tvCheckoutTotal, final com.pelmelio.view.MyTextView tvCheckoutDiscount, final com.pelmelio.view.MyTextView tvTotalCouponName, final com.pelmelio.view.MyTextView tvCheckoutPlan, final com.pelmelio.view.MyTextView tvCheckoutPrice, final com.pelmelio.view.MyTextView tvTradeNo) {
        // One observer slot, which matches the single nested binding, toolbarSimple.
        super(bindingComponent, root, 1);
        this.ivOrderStatus = ivOrderStatus;
        this.layoutBalance = layoutBalance;
        this.layoutDiscount = layoutDiscount;
        this.layoutPaymentMethod = layoutPaymentMethod;
        this.layoutRefund = layoutRefund;
        this.layoutOrderStatus = layoutOrderStatus;
        this.layoutSurplus = layoutSurplus;
        this.layoutCheckout = layoutCheckout;
        this.rvPayment = rvPayment;
        this.btnCheckout = btnCheckout;
        this.btnCancel = btnCancel;
        this.layoutCheckoutDiscount = layoutCheckoutDiscount;
        this.toolbarSimple = toolbarSimple;
        this.tvBalance = tvBalance;
        this.tvCreatedAt = tvCreatedAt;
        this.tvDiscount = tvDiscount;
        this.tvPeriod = tvPeriod;
        this.tvPlanName = tvPlanName;
        this.tvTraffic = tvTraffic;
        this.tvRefund = tvRefund;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderStatusTips = tvOrderStatusTips;
        this.tvSurplus = tvSurplus;
        this.tvCheckoutTotal = tvCheckoutTotal;
        this.tvCheckoutDiscount = tvCheckoutDiscount;
        this.tvTotalCouponName = tvTotalCouponName;
        this.tvCheckoutPlan = tvCheckoutPlan;
        this.tvCheckoutPrice = tvCheckoutPrice;
        this.tvTradeNo = tvTradeNo;
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        // The default component may be null if none was ever set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated detached: a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The three-argument form lets a caller pass a parent for layout params while still
        // choosing whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is also added to root.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    public static ActivityOrderDetailBinding bind(View view) {
        // Same default-component fallback as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding bind(View view, Object component) {
        // The cast means a non-null component of another type throws a ClassCastException; a null
        // component passes through.
        return new ActivityOrderDetailBindingImpl(view, (DataBindingComponent) component);
    }
}
