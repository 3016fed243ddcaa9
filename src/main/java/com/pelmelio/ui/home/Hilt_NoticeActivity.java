package com.pelmelio.ui.home;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.OooOOO0_2;

import com.pelmelio.base.BaseActivity;
import com.pelmelio.base.BasePresenter;
import com.pelmelio.ui.ActivityContextListener;

import app.di.component.GeneratedComponentSource;
import app.di.hilt.ActivityComponentManager;
import managers.SavedStateHandleHolder;
import app.ui.keys.ViewModelCreationHelper;

/**
 * Only NoticeActivity may extend this; the constructor and inject cast this to it, so any other
 * subclass throws ClassCastException.
 */
public abstract class Hilt_NoticeActivity<VB extends ViewDataBinding, P extends BasePresenter<?>, R> extends BaseActivity<VB, P, R> implements GeneratedComponentSource {
  /**
   * Volatile so a thread that skips the lock below never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NoticeActivity(OooOOO0_2 inflater) {
    super(inflater);
    addOnContextAvailableListener(new ActivityContextListener((NoticeActivity) this, 1));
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
    // Double-checked locking: createComponentManager runs at most once per instance, even with
    // concurrent callers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      NoticeActivity activity = (NoticeActivity) this;
      activity.rvAdapter = new NoticeAdapter();
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelCreationHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentSource) {
      savedStateHandleHolder = componentManagerOrCreate().savedStateHandleHolder();
      // Extras already present are kept; only missing ones are filled from this activity's
      // defaults.
      if (savedStateHandleHolder.isExtrasMissing()) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when the application is not a GeneratedComponentSource, because onCreate then
    // never fetches the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }
}
