/*
 * Sets up TrafficLogActivity's dependencies: the constructor registers a context-available
 * listener that calls inject, which runs once, fetches the generated component and assigns a new
 * TrafficLogAdapter to rvAdapter. The ActivityComponentManager behind generatedComponent and
 * componentManager is created lazily on first use under a lock. onCreate, when the application
 * implements GeneratedComponentSource, takes the manager's CreationExtrasHolder and fills in
 * default ViewModel creation extras if it has none, and onDestroy clears those extras again.
 */
package com.pelmelio.ui.mine;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelmelio.app.AppComponentImpl;
import com.pelmelio.base.BaseActivity;
import com.pelmelio.base.BasePresenter;
import android.view.LayoutInflater;
import app.di.component.GeneratedComponentSource;
import app.di.hilt.ActivityComponentManager;
import app.di.hilt.CreationExtrasHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for TrafficLogActivity. The cast in inject() assumes every instance is a
 * TrafficLogActivity.
 */
public abstract class Hilt_TrafficLogActivity<VB extends ViewDataBinding, P extends BasePresenter<?>, R> extends BaseActivity<VB, P, R> implements GeneratedComponentSource {
    /**
     * volatile so the unlocked first read in lazyComponentManager sees a fully built manager once
     * another thread has assigned it.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Private lock guarding the one-time creation of componentManager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject idempotent; set before any work so a repeated or re-entrant call returns at
     * once.
     */
    private boolean injected = false;
    /**
     * Stays null unless onCreate ran the GeneratedComponentSource branch, which is why onDestroy
     * checks it.
     */
    private CreationExtrasHolder savedStateHandleHolder;

    public Hilt_TrafficLogActivity(kotlin.jvm.functions.Function1<LayoutInflater, VB> inflater) {
        super(inflater);
        // Registered before a context exists so that it runs once one becomes available.
        addOnContextAvailableListener(context -> inject());
    }

    public GeneratedComponentSource componentManager() {
        return lazyComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager lazyComponentManager() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable creation hook, called at most once, inside the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException if the generated component does not implement MineMarker.
        MineMarker injector = (MineMarker) generatedComponent();
        TrafficLogActivity activity = (TrafficLogActivity) this;
        // The component only acts as a null check here; the adapter is created directly
        ((AppComponentImpl) injector).getClass();
        activity.rvAdapter = new TrafficLogAdapter();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Applications that do not implement GeneratedComponentSource get no holder, leaving
        // savedStateHandleHolder null.
        if (getApplication() instanceof GeneratedComponentSource) {
            CreationExtrasHolder savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Extras are filled only when missing, so a set already present in the holder is kept.
            if (savedStateHandleHolder.isExtrasMissing()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops the activity's extras from the holder once it is destroyed.
            savedStateHandleHolder.extras = null;
        }
    }
}
