/*
 * Base for the main activity that wires dependency injection. It lazily creates a single activity
 * component manager, exposes that manager's generated component, and fills the main activity's
 * fragment fields the first time inject runs. The constructor registers a context-available
 * listener, so injection happens when the activity gets its context. onCreate and onDestroy set
 * and clear the creation extras on a saved-state holder, and the default view-model factory comes
 * from the library's activity factory helper.
 */
package com.pelmelio.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import android.view.LayoutInflater;

import app.di.component.GeneratedComponentSource;
import app.di.hilt.ActivityComponentManager;
import app.di.hilt.CreationExtrasHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.pelmelio.app.AppComponentImpl;
import com.pelmelio.base.BaseActivity;
import com.pelmelio.base.BasePresenter;
import com.pelmelio.ui.home.HomeFragment;
import com.pelmelio.ui.mine.MineFragment;
import com.pelmelio.ui.shop.ShopAdapter;
import com.pelmelio.ui.shop.ShopDetailAdapter;
import com.pelmelio.ui.shop.ShopFragment;

public abstract class Hilt_MainActivity<VB extends ViewDataBinding, P extends BasePresenter<?>, R> extends BaseActivity<VB, P, R> implements GeneratedComponentSource {
    /**
     * Volatile so that the null check outside the lock sees a fully assigned manager that another
     * thread created.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_MainActivity(kotlin.jvm.functions.Function1<LayoutInflater, VB> inflater) {
        super(inflater);
        // Registered in the constructor so inject() runs once the context is available.
        addOnContextAvailableListener(context -> inject());
    }

    public GeneratedComponentSource componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null. The
        // second check stops two threads that both saw null from each creating a manager.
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
     * Overridable factory hook; because of the locking in getComponentManager, it runs at most
     * once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the activity and the superclass's factory to the library helper, and returns the
        // factory it builds for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private CreationExtrasHolder savedStateHandleHolder;

    /**
     * Runs at most once per instance, because the flag is set before any work and later calls
     * return at once. It casts this to MainActivity, so only that subclass can use it. It builds
     * the home, shop and mine fragments, and gives the shop fragment new list and detail adapters
     * before storing it.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Creates the component manager on first use if onCreate has not already done so.
            ActivityComponent activityComponent = (ActivityComponent) generatedComponent();

            MainActivity activity = (MainActivity) this;

            ((AppComponentImpl) activityComponent).getClass();

            activity.mHomeFragment = new HomeFragment();
            ShopFragment shopFragment = new ShopFragment();
            shopFragment.rvAdapter = new ShopAdapter();
            ShopDetailAdapter shopDetailAdapter = new ShopDetailAdapter();
            shopFragment.mShopDetailAdapter = shopDetailAdapter;
            activity.mShopFragment = shopFragment;
            activity.mMineFragment = new MineFragment();
            return;
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application supplies generated components; otherwise
        // the field stays null and onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentSource) {
            CreationExtrasHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Fills the extras only when the holder has none, so extras already present are kept.
            if (savedStateHandleHolder.isExtrasMissing()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local and null-checked because onCreate sets the field only when the
        // application generates components.
        CreationExtrasHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}
