package com.pelmelio.ui.mine;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelmelio.app.AppComponentImpl;
import com.pelmelio.base.BaseActivity;
import com.pelmelio.base.BasePresenter;
import com.pelmelio.ui.ActivityContextListener;

/**
 * Base for TrafficLogActivity. The casts in the constructor and in inject() assume every instance
 * is a TrafficLogActivity.
 */
public abstract class Hilt_TrafficLogActivity<VB extends ViewDataBinding, P extends BasePresenter<?>, R> extends BaseActivity<VB, P, R> implements app.di.component.OooO0O0_2 {
    private volatile app.di.hilt.OooO0O0_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private app.di.hilt.OooOo00_2 savedStateHandleHolder;

    public Hilt_TrafficLogActivity(InflaterDispatcher inflaterDispatcher) {
        super(inflaterDispatcher);
        // Registered before a context exists so that it runs once one becomes available. Index 8
        // selects its branch.
        addOnContextAvailableListener(new ActivityContextListener((TrafficLogActivity) this, 8));
    }

    public app.di.component.OooO0O0_2 componentManager() {
        return lazyComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.ui.keys.OooOo00_2.OooO00o(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
     * and the lock makes concurrent first calls create only one.
     */
    public final app.di.hilt.OooO0O0_2 lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public app.di.hilt.OooO0O0_2 createComponentManager() {
        return new app.di.hilt.OooO0O0_2(this);
    }

    public void inject() {
        // Injection runs at most once. The flag is set before any work, so a repeat call returns
        // early.
        if (this.injected) {
            return;
        }
        this.injected = true;
        TrafficLogActivity_GeneratedInjector injector = (TrafficLogActivity_GeneratedInjector) generatedComponent();
        TrafficLogActivity activity = (TrafficLogActivity) this;
        // The component only acts as a null check here; the adapter is created directly
        ((AppComponentImpl) injector).getClass();
        activity.rvAdapter = new TrafficLogAdapter();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application implements the component interface.
        // Otherwise it stays null, and onDestroy allows for that.
        if (getApplication() instanceof app.di.component.OooO0O0_2) {
            app.di.hilt.OooOo00_2 savedStateHandleHolder = lazyComponentManager().OooO0O0();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.OooO00o()) {
                this.savedStateHandleHolder.OooO00o = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored extras after super.onDestroy. The null check covers runs where
        // onCreate never set the holder.
        app.di.hilt.OooOo00_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.OooO00o = null;
        }
    }
}
