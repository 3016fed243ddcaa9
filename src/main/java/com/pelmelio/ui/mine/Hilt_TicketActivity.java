package com.pelmelio.ui.mine;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelmelio.base.BaseActivity;
import com.pelmelio.base.BasePresenter;
import com.pelmelio.ui.ActivityContextListener;

import app.di.component.GeneratedComponentSource;
import app.di.hilt.ActivityComponentManager;
import managers.SavedStateHandleHolder;
import app.ui.keys.ViewModelCreationHelper;

/**
 * Only TicketActivity may extend this; the constructor and inject cast this to it and throw
 * ClassCastException otherwise.
 */
public abstract class Hilt_TicketActivity<VB extends ViewDataBinding, P extends BasePresenter<?>, R> extends BaseActivity<VB, P, R> implements GeneratedComponentSource {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_TicketActivity(BindingInflater inflater) {
    super(inflater);
    // Registered in the constructor so it is already attached when onCreate dispatches context
    // availability.
    addOnContextAvailableListener(new ActivityContextListener((TicketActivity) this, 6));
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
    // Double-checked locking on the volatile field: createComponentManager runs at most once per
    // instance.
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
      MineMarker component = (MineMarker) generatedComponent();
      TicketActivity activity = (TicketActivity) this;
      activity.rvAdapter = new TicketAdapter();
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
      if (savedStateHandleHolder.isExtrasMissing()) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentSource, since onCreate then skips
    // fetching the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }
}
