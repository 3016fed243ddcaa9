/*
 * Binds the home screen's layout and turns clicks into requests to the hosting fragment. Six
 * variables each have a setter that stores the value, sets that variable's bit in mDirtyFlags,
 * notifies listeners and schedules a rebind. executeBindings then snapshots and clears the flags,
 * works out visibility, text, colors and tint only for the variables whose bits are set, and
 * applies them to the bound views. Five click listeners, each built with this binding and a
 * number, are attached once, on a full rebind. onPositionSelected switches on the same numbers and
 * sends the matching request to whatever fragment is stored at the time of the click.
 */
package com.pelmelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.BR;
import com.pelmelio.R;
import com.pelmelio.base.BaseFragment;
import com.pelmelio.ui.home.HomeFragment;

import click.PositionClickListener;
import click.PositionListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements PositionListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: 0 is the root, 1 to 11 are views driven by expressions, 12 is the
        // status bar include, and 13 to 20 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_status_bar_trans"}, 
            new int[] {12}, 
            new int[] {R.layout.view_status_bar_trans});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 13);
        sViewsWithIds.put(R.id.riv_banner, 14);
        sViewsWithIds.put(R.id.banner_view, 15);
        sViewsWithIds.put(R.id.riv, 16);
        sViewsWithIds.put(R.id.psv, 17);
        sViewsWithIds.put(R.id.sl_connect_shadow, 18);
        sViewsWithIds.put(R.id.chronometer, 19);
        sViewsWithIds.put(R.id.iv_node, 20);
    }
    // views
    @NonNull
    public final com.pelmelio.view.MyImageButton mboundView1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    public final com.pelmelio.view.MarqueeTextView mboundView11;
    @NonNull
    public final com.pelmelio.view.MyTextView mboundView2;
    @NonNull
    public final com.pelmelio.view.MyTextView mboundView3;
    @NonNull
    public final com.lihang.ShadowLayout mboundView5;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    public final com.pelmelio.view.MyImageView mboundView7;
    @NonNull
    public final com.pelmelio.view.MyTextView mboundView8;
    @NonNull
    public final com.pelmelio.view.MyTextView mboundView9;
    // listeners
    public final PositionClickListener sam0;
    /**
     * mCallback5, together with the listeners below, carries the number that onPositionSelected
     * switches on, and the field names match those numbers.
     */
    public final PositionClickListener mCallback5;
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback3;

    public FragmentHomeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.youth.banner.Banner) bindings[15]
            , (com.flipboard.bottomsheet.BottomSheetLayout) bindings[13]
            , (android.widget.Chronometer) bindings[19]
            , (com.pelmelio.view.MyImageView) bindings[20]
            , (com.pelmelio.view.PictureScrollView) bindings[17]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[18]
            , (com.pelmelio.databinding.ViewStatusBarTransBinding) bindings[12]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (com.pelmelio.view.MyImageButton) bindings[1];
        // Each expression-driven view's tag is cleared once mapBindings has used it to find the
        // view.
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.pelmelio.view.MarqueeTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.pelmelio.view.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelmelio.view.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pelmelio.view.MyImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.pelmelio.view.MyTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.pelmelio.view.MyTextView) bindings[9];
        this.mboundView9.setTag(null);
        // The nav web layout is one of the views the superclass receives; its tag is cleared like
        // the others.
        this.navWebLayout.setTag(null);
        setContainedBinding(this.statusBarTransBinding);
        setRootTag(root);
        // listeners
        sam0 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 3);
        // Runs after the listeners exist, because the full pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-rebind bit; every block in executeBindings also tests it,
                // so this single bit refreshes every view.
                mDirtyFlags = 0x80L;
        }
        statusBarTransBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the status bar include also counts as pending here.
        if (statusBarTransBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids are compared one at a time; an id that matches none leaves variableSet
        // false, telling the caller that this layout has no such variable.
        if (BR.navWebVisible == variableId) {
            // Casting to the primitive unboxes the value, so a null passed for a boolean variable
            // throws here.
            setNavWebVisible((boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.pelmelio.ui.home.HomeFragment) variable);
        }
        else if (BR.connected == variableId) {
            setConnected((boolean) variable);
        }
        else if (BR.modeName == variableId) {
            setModeName((java.lang.String) variable);
        }
        else if (BR.nodeName == variableId) {
            setNodeName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setNavWebVisible(@Nullable boolean NavWebVisible) {
        // The field is written before the flag. executeBindings reads the fields only after taking
        // its snapshot, so a pass that sees bit 0x2 also sees this value.
        this.mNavWebVisible = NavWebVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navWebVisible);
        super.requestRebind();
    }
    @Override
    public final void setExpanded(@Nullable boolean Expanded) {
        // Expanded uses bit 0x4; a pass then shows exactly one of mboundView1 and mboundView2.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public final void setFragment(@Nullable com.pelmelio.ui.home.HomeFragment Fragment) {
        // Bit 0x8 makes no view change in executeBindings; the stored fragment is read only when a
        // click arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public final void setConnected(@Nullable boolean Connected) {
        // Bit 0x10 drives the largest block in executeBindings: the texts, colors, tint and
        // visibility of the connect controls.
        this.mConnected = Connected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.connected);
        super.requestRebind();
    }
    @Override
    public final void setModeName(@Nullable java.lang.String ModeName) {
        // Bit 0x20 updates only the text of mboundView3.
        this.mModeName = ModeName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.modeName);
        super.requestRebind();
    }
    @Override
    public final void setNodeName(@Nullable java.lang.String NodeName) {
        // Bit 0x40 updates only the text of mboundView11.
        this.mNodeName = NodeName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.nodeName);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the status bar include observes the same lifecycle.
        statusBarTransBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusBarTransBinding((com.pelmelio.databinding.ViewStatusBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusBarTransBinding(com.pelmelio.databinding.ViewStatusBarTransBinding StatusBarTransBinding, int fieldId) {
        switch (fieldId) {
            // A change to the whole status bar object sets bit 0x1 and returns true; any other
            // field id returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs after the
            // copy leaves its bit in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass is built from the same
        // set of values.
        boolean navWebVisible = mNavWebVisible;
        boolean expanded = mExpanded;
        boolean connected = mConnected;
        java.lang.String modeName = mModeName;
        java.lang.String nodeName = mNodeName;

        int navWebVisibleViewVisibleViewGone = 0;
        int expandedViewVisibleViewGone = 0;
        int expandedViewGoneViewVisible = 0;
        int connectedViewVisibleViewInvisible = 0;
        int connectedViewVisibleViewGone = 0;
        java.lang.String connectedClickToDisconnectClickToConnect = null;
        int connectedBlue677White = 0;
        int connectedBlue677Black90a = 0;
        java.lang.String connectedConnectedNotConnected = null;
        int connectedWhiteBlack = 0;
        int connectedWhiteBlue677 = 0;

        // 0x82 is the navWebVisible bit 0x2 plus the full bit 0x80; the same pairing appears in
        // the later tests 0x84, 0x90, 0xa0 and 0xc0.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(navWebVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read navWebVisible ? View.VISIBLE : View.GONE
            navWebVisibleViewVisibleViewGone = navWebVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            if((dirtyFlags & 0x84L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x808000L;
                }
                else {
                        dirtyFlags |= 0x404000L;
                }
            }


            // read expanded ? View.VISIBLE : View.GONE
            expandedViewVisibleViewGone = expanded ? View.VISIBLE : View.GONE;
            // read expanded ? View.GONE : View.VISIBLE
            expandedViewGoneViewVisible = expanded ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if((dirtyFlags & 0x90L) != 0) {
                if(connected) {
                        dirtyFlags |= 0x2a0a2a00L;
                }
                else {
                        dirtyFlags |= 0x15051500L;
                }
            }


            // read connected ? @string/click_to_disconnect : @string/click_to_connect
            connectedClickToDisconnectClickToConnect = mboundView8.getResources().getString(connected ? R.string.click_to_disconnect : R.string.click_to_connect);
            // read connected ? View.VISIBLE : View.INVISIBLE
            connectedViewVisibleViewInvisible = connected ? View.VISIBLE : View.INVISIBLE;
            // read connected ? View.VISIBLE : View.GONE
            connectedViewVisibleViewGone = connected ? View.VISIBLE : View.GONE;
            // read connected ? @color/blue_677 : @color/white
            connectedBlue677White = connected ? getColorFromResource(mboundView6, R.color.blue_677) : getColorFromResource(mboundView6, R.color.white);
            // read connected ? @color/blue_677 : @color/black_90a
            connectedBlue677Black90a = getColorFromResource(mboundView9, connected ? R.color.blue_677 : R.color.black_90a);
            // read connected ? @string/connected : @string/not_connected
            connectedConnectedNotConnected = connected ? mboundView9.getResources().getString(R.string.connected) : mboundView9.getResources().getString(R.string.not_connected);
            // read connected ? @color/white : @color/black
            connectedWhiteBlack = connected ? getColorFromResource(mboundView8, R.color.white) : getColorFromResource(mboundView8, R.color.black);
            // read connected ? @color/white : @color/blue_677
            connectedWhiteBlue677 = getColorFromResource(mboundView7, connected ? R.color.white : R.color.blue_677);
        }
        // Listeners are attached only in a full pass, the first one or one after invalidateAll,
        // because they never change afterwards.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(sam0);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView1.setVisibility(expandedViewVisibleViewGone);
            this.mboundView2.setVisibility(expandedViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView10.setVisibility(connectedViewVisibleViewInvisible);
            this.mboundView3.setVisibility(connectedViewVisibleViewGone);
            // The resolved color is wrapped as a drawable, because setBackground takes a drawable
            // rather than a color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(connectedBlue677White));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, connectedClickToDisconnectClickToConnect);
            this.mboundView8.setTextColor(connectedWhiteBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, connectedConnectedNotConnected);
            this.mboundView9.setTextColor(connectedBlue677Black90a);
            // setImageTintList is only available from API level 21, so on older devices the icon
            // keeps its own color.
            if(getBuildSdkInt() >= 21) {
                this.mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(connectedWhiteBlue677));
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null nodeName is passed straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, nodeName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // mboundView3 gets its text from modeName here, while its visibility comes from
            // connected in the block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modeName);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // navWebLayout is a view of the superclass, set up outside the mboundView fields, and
            // is driven only by navWebVisible.
            this.navWebLayout.setVisibility(navWebVisibleViewVisibleViewGone);
        }
        // The status bar include's bindings run on every pass, whichever flags were set.
        executeBindingsOn(statusBarTransBinding);
    }
    // callback impls
    @Override
    public final void onPositionSelected(int index) {
        // The index comes from the number a listener was built with. A number outside 1 to 5
        // matches no case and does nothing.
        switch(index) {
            case(4): {
                // localize variables for thread safety
                BaseFragment fragment = mFragment;
                // A click that arrives before setFragment, or after the fragment is cleared to
                // null, is dropped.
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.request(HomeFragment.Request.ToggleStatus);
                }
                break;
            }
            case(5): {
                // localize variables for thread safety
                BaseFragment fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                // Number 5, the listener on mboundView10, asks the fragment to open the node list.
                if (fragmentNotNull) {
                    fragment.request(HomeFragment.Request.OpenNodeList);
                }
                break;
            }
            case(2): {
                // localize variables for thread safety
                BaseFragment fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                // Number 2, the listener on mboundView2, asks the fragment to open the nav
                // website.
                if (fragmentNotNull) {
                    fragment.request(HomeFragment.Request.OpenNavWebsite);
                }
                break;
            }
            case(1): {
                // localize variables for thread safety
                BaseFragment fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                // Number 1, the listener on mboundView1, asks the fragment to open the nav web
                // list.
                if (fragmentNotNull) {
                    fragment.request(HomeFragment.Request.OpenNavWebList);
                }
                break;
            }
            case(3): {
                // localize variables for thread safety
                BaseFragment fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                // Number 3, the listener on mboundView3, asks the fragment to toggle the mode.
                if (fragmentNotNull) {
                    fragment.request(HomeFragment.Request.ToggleMode);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusBarTrans
        flag 1 (0x2L): navWebVisible
        flag 2 (0x4L): expanded
        flag 3 (0x8L): fragment
        flag 4 (0x10L): connected
        flag 5 (0x20L): modeName
        flag 6 (0x40L): nodeName
        flag 7 (0x80L): null
    flag mapping end*/
}
