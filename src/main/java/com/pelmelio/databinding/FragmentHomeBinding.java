/*
 * Holds the views of the home fragment layout, the six values that drive them, and the factories
 * that create the binding. Eight views come from the constructor arguments, while ten more are
 * found by id under the root inside the constructor itself. The abstract setters cover the
 * connection state, mode and node names, navigation and expansion flags, and the HomeFragment. The
 * FragmentHomeBindingImpl that bind returns implements them.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;
import com.pelmelio.ui.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    // views
    public final com.youth.banner.Banner bannerView;
    public final com.flipboard.bottomsheet.BottomSheetLayout bottomSheet;
    public final android.widget.Chronometer chronometer;
    public final com.pelmelio.view.MyImageView ivNode;
    public final com.pelmelio.view.PictureScrollView psv;
    public final com.lihang.ShadowLayout navWebLayout;
    public final com.lihang.ShadowLayout slConnectShadow;
    /**
     * A nested binding rather than a view; its own views are reached through it.
     */
    public final ViewStatusBarTransBinding statusBarTransBinding;
    // the views HomeFragment reaches by id; FragmentHomeBindingImpl binds them as mboundView*
    public final com.lihang.ShadowLayout slConnect;
    /**
     * Unlike the fields above, these ten are looked up by id in the constructor instead of being
     * passed in.
     */
    public final com.pelmelio.view.MyImageView ivConnect;
    public final com.pelmelio.view.MyTextView tvConnect;
    public final com.pelmelio.view.MyTextView tvState;
    public final com.pelmelio.view.MyTextView tvMode;
    public final androidx.appcompat.widget.LinearLayoutCompat llNode;
    public final com.pelmelio.view.MarqueeTextView tvNodeName;
    public final com.pelmelio.view.MyTextView navTitle;
    public final androidx.recyclerview.widget.RecyclerView navRv;
    public final com.pelmelio.view.MyImageView ivNotice;

    // variables
    protected boolean mNavWebVisible;
    /**
     * Until their setters are called, the booleans are false and the fragment and names are null.
     */
    protected boolean mExpanded;
    protected HomeFragment mFragment;
    protected boolean mConnected;
    protected String mModeName;
    protected String mNodeName;

    public FragmentHomeBinding(final DataBindingComponent bindingComponent, final View root, final com.youth.banner.Banner bannerView, final com.flipboard.bottomsheet.BottomSheetLayout bottomSheet, final android.widget.Chronometer chronometer, final com.pelmelio.view.MyImageView ivNode, final com.pelmelio.view.PictureScrollView psv, final com.lihang.ShadowLayout navWebLayout, final com.lihang.ShadowLayout slConnectShadow, final ViewStatusBarTransBinding statusBarTransBinding) {
        // The 1 reserves one observable local field slot, where the dialog bindings reserve none.
        super(bindingComponent, root, 1);
        this.bannerView = bannerView;
        this.bottomSheet = bottomSheet;
        this.chronometer = chronometer;
        this.ivNode = ivNode;
        this.psv = psv;
        this.navWebLayout = navWebLayout;
        this.slConnectShadow = slConnectShadow;
        this.statusBarTransBinding = statusBarTransBinding;
        // These lookups run after the superclass constructor, so root already holds the inflated
        // tree. Each result is null if no view with that id exists, and a view of another class
        // fails the implicit cast with ClassCastException.
        this.slConnect = root.findViewById(R.id.sl_connect);
        this.ivConnect = root.findViewById(R.id.iv_connect);
        this.tvConnect = root.findViewById(R.id.tv_connect);
        this.tvState = root.findViewById(R.id.tv_state);
        this.tvMode = root.findViewById(R.id.tv_mode);
        this.llNode = root.findViewById(R.id.ll_node);
        this.tvNodeName = root.findViewById(R.id.tv_node_name);
        this.navTitle = root.findViewById(R.id.nav_title);
        this.navRv = root.findViewById(R.id.nav_rv);
        this.ivNotice = root.findViewById(R.id.iv_notice);
    }

    public abstract void setNavWebVisible(boolean navWebVisible);

    public abstract void setExpanded(boolean expanded);

    public abstract void setFragment(HomeFragment fragment);

    public abstract void setConnected(boolean connected);

    public abstract void setModeName(String modeName);

    public abstract void setNodeName(String nodeName);

    /**
     * Inflates R.layout.fragment_home detached, using DataBindingUtil's default component.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or at the detached variant; attachToRoot decides whether the
     * tree joins root.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the concrete implementation, which supplies the setters' bodies.
     */
    public static FragmentHomeBinding bind(View view, Object component) {
        return new FragmentHomeBindingImpl(view, (DataBindingComponent) component);
    }
}
