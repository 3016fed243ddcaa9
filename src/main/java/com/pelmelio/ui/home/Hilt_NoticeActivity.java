/*
 * Base for the notice activity that lazily builds one component manager and injects a
 * NoticeAdapter into rvAdapter when a context first becomes available. It also routes the
 * activity's view model factory and creation extras through that manager. The manager is created
 * at most once, behind a double-checked lock, and then backs generatedComponent(), inject() and
 * onCreate(). Extras stored in the holder during onCreate are cleared again in onDestroy.
 */
package com.pelmelio.ui.home;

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

public abstract class Hilt_NoticeActivity<VB extends ViewDataBinding, P extends BasePresenter<?>, R> extends BaseActivity<VB, P, R> implements GeneratedComponentSource {
  /**
   * Volatile so the unlocked null check in componentManagerOrCreate sees a fully built manager
   * that another thread published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so rvAdapter is assigned once; later calls leave it untouched.
   */
  private boolean injected = false;

  public Hilt_NoticeActivity(kotlin.jvm.functions.Function1<LayoutInflater, VB> inflater) {
    super(inflater);
    // Runs inject() once a context is available rather than in the constructor.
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
        // Rechecked under the lock so two threads that both saw null build only one manager.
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
      NoticeComponentMarker component = (NoticeComponentMarker) generatedComponent();
      // Throws ClassCastException unless the concrete subclass is NoticeActivity.
      NoticeActivity activity = (NoticeActivity) this;
      activity.rvAdapter = new NoticeAdapter();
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
      // Only fills extras the holder lacks, so extras it already holds are kept.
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
