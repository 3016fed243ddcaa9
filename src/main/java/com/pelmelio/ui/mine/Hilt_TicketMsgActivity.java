/*
 * Base for the ticket message activity that lazily builds a single component manager and injects a
 * TicketMsgAdapter into rvAdapter when a context first becomes available. That manager supplies
 * generatedComponent(), the casts in inject() and the saved-state holder set up in onCreate.
 * Double-checked locking ensures concurrent callers share one manager. Extras written to the
 * holder during onCreate are released in onDestroy.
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

public abstract class Hilt_TicketMsgActivity<VB extends ViewDataBinding, P extends BasePresenter<?>, R> extends BaseActivity<VB, P, R> implements GeneratedComponentSource {
  /**
   * Volatile so threads reading without the lock see a manager that was fully published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so repeat calls leave the first adapter in place.
   */
  private boolean injected = false;

  public Hilt_TicketMsgActivity(kotlin.jvm.functions.Function1<LayoutInflater, VB> inflater) {
    super(inflater);
    // Runs inject() once the activity has a context instead of in the constructor.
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
        // Rechecked under the lock so only one racing thread builds the manager.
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
      MineMarker component = (MineMarker) generatedComponent();
      // Throws ClassCastException unless the concrete subclass is TicketMsgActivity.
      TicketMsgActivity activity = (TicketMsgActivity) this;
      activity.rvAdapter = new TicketMsgAdapter();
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
      // Adds default extras only when the holder reports them missing.
      if (savedStateHandleHolder.isExtrasMissing()) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Stays null if onCreate found the application is not a component source.
      savedStateHandleHolder.extras = null;
    }
  }
}
