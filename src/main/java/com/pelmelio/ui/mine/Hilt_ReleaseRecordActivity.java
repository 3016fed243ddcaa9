/*
 * Base for the release record activity that lazily builds one component manager and injects a
 * ReleaseRecordAdapter into rvAdapter when a context first becomes available. The manager supplies
 * generatedComponent(), the casts in inject() and the saved-state holder that onCreate fills with
 * creation extras. It is created once behind double-checked locking so concurrent callers share
 * it. Those extras are dropped again in onDestroy.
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

public abstract class Hilt_ReleaseRecordActivity<VB extends ViewDataBinding, P extends BasePresenter<?>, R> extends BaseActivity<VB, P, R> implements GeneratedComponentSource {
  /**
   * Volatile so the unlocked read in componentManagerOrCreate sees a manager published by another
   * thread in full.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the adapter is assigned, so later inject() calls keep the first adapter.
   */
  private boolean injected = false;

  public Hilt_ReleaseRecordActivity(kotlin.jvm.functions.Function1<LayoutInflater, VB> inflater) {
    super(inflater);
    // Defers inject() until the activity has a context rather than running it in the constructor.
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
        // Second null check under the lock stops two threads from each building a manager.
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
      // Throws ClassCastException unless the concrete subclass is ReleaseRecordActivity.
      ReleaseRecordActivity activity = (ReleaseRecordActivity) this;
      activity.rvAdapter = new ReleaseRecordAdapter();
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
      // Keeps any extras the holder already has and adds defaults only when they are missing.
      if (savedStateHandleHolder.isExtrasMissing()) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Remains null when onCreate found the application is not a component source.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }
}
