/*
 * Base for the ticket activity that lazily creates one component manager and assigns a new
 * TicketAdapter to rvAdapter once a context is available. The manager backs generatedComponent(),
 * inject() and the saved-state holder used in onCreate. It is built once through double-checked
 * locking on a private lock, so all callers receive the same manager. Creation extras stored in
 * onCreate are cleared in onDestroy.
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

public abstract class Hilt_TicketActivity<VB extends ViewDataBinding, P extends BasePresenter<?>, R> extends BaseActivity<VB, P, R> implements GeneratedComponentSource {
  /**
   * Volatile so the lock-free null check sees a fully built manager written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures inject() assigns rvAdapter only once per activity instance.
   */
  private boolean injected = false;

  public Hilt_TicketActivity(kotlin.jvm.functions.Function1<LayoutInflater, VB> inflater) {
    super(inflater);
    // Registers inject() to run when a context is available, not during construction.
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
        // Checked again inside the lock so racing threads create only one manager.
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
      // Throws ClassCastException if the subclass is not TicketActivity.
      TicketActivity activity = (TicketActivity) this;
      activity.rvAdapter = new TicketAdapter();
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
      // Supplies default extras only when the holder has none, leaving existing ones alone.
      if (savedStateHandleHolder.isExtrasMissing()) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder because the application is not a component source.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }
}
