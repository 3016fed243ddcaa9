/*
 * Binds one activity to the retained component it was built from. ActivityComponentManager creates
 * one per activity, and ComponentManager casts it to build fragment components on top of it.
 */
package com.pelmelio.app;

import android.app.Activity;
import android.content.Context;

import com.pelmelio.ui.ActivityComponent;
import com.pelmelio.ui.home.NoticeComponentMarker;
import com.pelmelio.ui.node.NodeComponent;

import java.util.Collections;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The activity component, written by hand in the pattern Hilt generates: the Hilt_* activities'
 * inject() cast it to their injector markers; it provides the activity as the
 * {@code @ActivityContext} the adapters ask for.
 */
public class AppComponentImpl implements ActivityComponent, NoticeComponentMarker, NodeComponent, com.pelmelio.ui.mine.MineMarker, com.pelmelio.ui.mine.AccessControlComponent,
        com.pelmelio.ui.shop.OrderDetailComponent, com.pelmelio.ui.shop.PlanConfigComponent, com.pelmelio.ui.mine.OrderListComponent,
        DefaultViewModelFactories.ActivityEntryPoint {
    public final RetainedComponent retainedComponent;
    public final Activity activity;
    /** The {@code @ActivityContext Context} of NodeListAdapter. */
    public final Context adapterDependency;

    /**
     * Only stores references and creates nothing. adapterDependency is the same object as
     * activity, typed as Context. That a single instance exists per activity is enforced by
     * ActivityComponentManager.
     */
    public AppComponentImpl(RetainedComponent retainedComponent, Activity activity) {
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        this.adapterDependency = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // No @HiltViewModel classes: every ViewModel comes from the activity's own factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptyMap(), null);
    }
}
