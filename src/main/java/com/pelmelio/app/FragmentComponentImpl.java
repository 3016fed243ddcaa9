/*
 * Builds the per-fragment component from the application component and the fragment it serves, and
 * through it the fragment reaches the node and shop injector interfaces and Hilt's fragment entry
 * point.
 */
package com.pelmelio.app;

import androidx.fragment.app.Fragment;

import com.pelmelio.ui.node.NodeEntryPoint;

import java.util.Collections;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The fragment component, written by hand in the pattern Hilt generates: its parent is the hosting
 * activity's component.
 */
public class FragmentComponentImpl implements NodeEntryPoint, com.pelmelio.ui.shop.ShopFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint {
    public final AppComponentImpl parentComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(AppComponentImpl parentComponent, Fragment fragment) {
        this.parentComponent = parentComponent;
        this.fragment = fragment;
    }

    /**
     * A new factory source is made on each call from an empty key map and a null second argument,
     * so no ViewModel key can match and nothing is cached on this component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // No @HiltViewModel classes: every ViewModel comes from the fragment's own factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptyMap(), null);
    }
}
