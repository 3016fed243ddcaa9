/*
 * Wires dependency injection into NodeListFragment. The fragment's context is wrapped in a
 * LayoutInflaterContext tied to this fragment, a ComponentManager is built lazily, and on attach a
 * NodeListAdapter is injected into the fragment. Both onAttach overloads run initComponentContext
 * before inject, and the injected flag makes any repeat call a no-op. getContext and
 * onGetLayoutInflater both hand out the wrapped context, and the view-model factory is routed
 * through DefaultViewModelFactories.
 */
package com.pelmelio.ui.node

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import com.pelmelio.app.FragmentComponentImpl
import com.pelmelio.base.BaseFragment
import com.pelmelio.base.BasePresenter
import app.di.component.GeneratedComponentSource
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint
import app.di.hilt.ComponentManager
import app.di.hilt.LayoutInflaterContext
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import java.util.Objects

abstract class Hilt_NodeListFragment<VB: ViewDataBinding, P: BasePresenter<*>, R>(inflater: (LayoutInflater) -> VB): BaseFragment<VB, P, R>(inflater), GeneratedComponentSource {
    /**
     * Volatile so that the unlocked first check in lazyComponentManager sees a manager that
     * another thread has already published.
     */
    @Volatile
    private var componentManager: ComponentManager? = null

    private val componentManagerLock = Any()

    private var componentContext: ContextWrapper? = null

    /**
     * Read once, when the wrapper is first built. When true, getContext keeps returning the
     * wrapper even after the fragment's own context is gone.
     */
    private var disableGetContextFix = false

    private var injected = false

    @CallSuper
    @MainThread
    override fun onAttach(activity: Activity) {
        var sameActivity = true
        super.onAttach(activity)
        // A wrapper left from an earlier attach is unwrapped down to its activity. If that is not
        // the activity now attaching, attaching fails with IllegalStateException.
        var context: Context? = componentContext
        if (context != null) {
            // Unwrap the component context down to the hosting activity
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            if (context !== activity) {
                sameActivity = false
            }
        }
        val message = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        if (!sameActivity) {
            throw IllegalStateException(String.format(message))
        }
        initComponentContext()
        inject()
    }

    fun initComponentContext() {
        // Built only once, so later attaches reuse the same wrapper; this is why onAttach checks
        // that the wrapper still belongs to the current activity.
        if (componentContext == null) {
            componentContext = LayoutInflaterContext(super.getContext(), this)
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null while detached unless the fix flag is disabled, so callers see the same
        // null that a plain fragment would give.
        if (super.getContext() == null && !disableGetContextFix) return null
        initComponentContext()
        return componentContext
    }

    open fun componentManager(): GeneratedComponentSource {
        return lazyComponentManager()
    }

    open fun createComponentManager(): ComponentManager {
        return ComponentManager(this)
    }

    final override fun generatedComponent(): Any? {
        return lazyComponentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
        // Resolves the fragment's entry point before the factory is built
        (dagger.hilt.EntryPoints.get(this, FragmentEntryPoint::class.java) as FragmentComponentImpl).parentComponent
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            Objects.requireNonNull(defaultViewModelProviderFactory),
        )
    }

    open fun inject() {
        if (!injected) {
            injected = true
            // These casts assume the instance is a NodeListFragment whose component is a
            // FragmentComponentImpl; any other combination throws ClassCastException here.
            val entryPoint = generatedComponent() as NodeEntryPoint
            val fragment = this as NodeListFragment
            val component = entryPoint as FragmentComponentImpl
            fragment.rvAdapter = NodeListAdapter(component.parentComponent.adapterDependency)
        }
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get the component-aware wrapper instead of the
        // activity's plain context.
        return baseLayoutInflater.cloneInContext(LayoutInflaterContext(baseLayoutInflater, this))
    }

    fun lazyComponentManager(): ComponentManager {
        // The lock is taken only while no manager exists, and the second check inside it stops two
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager!!
    }
}
