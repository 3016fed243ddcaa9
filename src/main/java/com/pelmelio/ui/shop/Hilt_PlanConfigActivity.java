/*
 * Base class for PlanConfigActivity that adds dependency injection to BaseActivity. The activity
 * gets its component through a component manager that is built lazily under a lock. When the
 * context becomes available, inject runs once and creates the activity's two adapters. onCreate
 * and onDestroy share the creation-extras holder: the first fills it if it is empty and the second
 * clears it.
 */
package com.pelmelio.ui.shop;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.GeneratedComponentSource;
import app.di.hilt.ActivityComponentManager;
import app.di.hilt.CreationExtrasHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.view.LayoutInflater;

import com.pelmelio.app.AppComponentImpl;
import com.pelmelio.base.BaseActivity;
import com.pelmelio.base.BasePresenter;

public abstract class Hilt_PlanConfigActivity<VB extends ViewDataBinding, P extends BasePresenter<?>, R> extends BaseActivity<VB, P, R> implements GeneratedComponentSource {
    /**
     * Read outside the lock, so it is volatile to make a manager created by another thread
     * visible.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Ensures inject creates the adapters only once for each activity instance.
     */
    private boolean injected;
    /**
     * Assigned only in onCreate when the application is a GeneratedComponentSource, and may
     * otherwise stay null.
     */
    private CreationExtrasHolder savedStateHandleHolder;

    public Hilt_PlanConfigActivity(kotlin.jvm.functions.Function1<LayoutInflater, VB> inflater) {
        super(inflater);
        this.componentManagerLock = new Object();
        this.injected = false;
        // Injects the fields once the context is available, as Hilt's generated base does.
        addOnContextAvailableListener(context -> inject());
    }

    public GeneratedComponentSource componentManager() {
        return componentManagerInstance();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // app.di.component.GeneratedComponentSource
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories wraps the superclass factory, which serves as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts to PlanConfigComponent and then AppComponentImpl throw on any other component
        // type, so no adapter is assigned in that case.
        PlanConfigComponent planConfigComponent = (PlanConfigComponent) generatedComponent();
        PlanConfigActivity planConfigActivity = (PlanConfigActivity) this;
        ((AppComponentImpl) planConfigComponent).getClass();
        // Both adapters are new objects for each activity. They are set during
        // ComponentActivity.onCreate through the context-available callback, so they exist before
        // subclass code that runs after super.onCreate.
        planConfigActivity.mShopDetailAdapter = new ShopDetailAdapter();
        planConfigActivity.rvAdapter = new PayCycleAdapter();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentSource) {
            CreationExtrasHolder holder = componentManagerInstance().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // The holder is written only when it reports its extras missing, so extras that are
            // already present win.
            if (holder.isExtrasMissing()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.savedStateHandleHolder;
        if (creationExtrasHolder != null) {
            // Drops the extras reference once the activity is destroyed.
            creationExtrasHolder.extras = null;
        }
    }

    public final ActivityComponentManager componentManagerInstance() {
        // The unlocked check avoids locking once a manager exists. The locked check stops a second
        // manager from being created when two threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
