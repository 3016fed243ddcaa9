/*
 * Base for the order list activity that lazily builds a single component manager and assigns a new
 * OrderListAdapter to rvAdapter once a context is available. That manager backs
 * generatedComponent(), inject() and the saved-state holder set up in onCreate. Double-checked
 * locking on a private lock ensures concurrent callers all get one manager. Extras written to the
 * holder in onCreate are cleared when the activity is destroyed.
 */
package com.pelmelio.ui.mine;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import android.view.LayoutInflater;

import com.pelmelio.base.BaseActivity;
import com.pelmelio.base.BasePresenter;

import app.di.component.GeneratedComponentSource;
import app.di.hilt.ActivityComponentManager;
import app.di.hilt.CreationExtrasHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OrderListActivity<VB extends ViewDataBinding, P extends BasePresenter<?>, R> extends BaseActivity<VB, P, R> implements GeneratedComponentSource {
  /**
   * Volatile so threads reading without the lock see a manager another thread fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the adapter is created once; repeat calls do nothing.
   */
  private boolean injected = false;

  public Hilt_OrderListActivity(kotlin.jvm.functions.Function1<LayoutInflater, VB> inflater) {
    super(inflater);
    // Runs inject() once a context is attached instead of in the constructor.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerOrCreate().generatedComponent();
  }

  public GeneratedComponentSource componentManager() {
    return componentManagerOrCreate();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManagerOrCreate() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so only one of several racing threads creates the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The generated component has to implement this activity's injector marker.
      OrderListComponent component = (OrderListComponent) generatedComponent();
      // Throws ClassCastException if the subclass is not OrderListActivity.
      OrderListActivity activity = (OrderListActivity) this;
      activity.rvAdapter = new OrderListAdapter();
    }
  }

  private CreationExtrasHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentSource) {
      savedStateHandleHolder = componentManagerOrCreate().getSavedStateHandleHolder();
      // Fills in default extras only when the holder reports them missing.
      if (savedStateHandleHolder.isExtrasMissing()) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null if onCreate skipped the holder because the application is not a component source.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }
}
