/*
 * Gives the shop fragment a dependency-injection component and a wrapped context on top of
 * BaseFragment. On attach, ensureComponentContext wraps the host context in a
 * LayoutInflaterContext, and inject runs once: it fetches the generated component, which the
 * ComponentManager creates lazily under a lock, and gives the ShopFragment new ShopAdapter and
 * ShopDetailAdapter instances. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * callers and inflated views see the wrapper. The Activity overload of onAttach first checks that
 * an existing wrapper belongs to the activity being attached, and throws if it does not.
 */
package com.pelmelio.ui.shop

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.pelmelio.app.FragmentComponentImpl
import com.bumptech.glide.OooO0o_2
import com.pelmelio.base.BaseFragment
import com.pelmelio.base.BasePresenter
import app.di.component.GeneratedComponentSource
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint
import app.di.hilt.ComponentManager
import app.di.hilt.LayoutInflaterContext

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import java.util.Objects

abstract class Hilt_ShopFragment<VB : ViewDataBinding, P : BasePresenter<*>, R>(inflate: (LayoutInflater) -> VB) :
    BaseFragment<VB, P, R>(inflate), GeneratedComponentSource {
    /**
     * Created once and then reused on later attaches; the Activity overload of onAttach compares
     * its underlying activity with the new host.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * Read from the flag when the context is first wrapped; when true, getContext returns the
     * wrapper even while the fragment has no host context.
     */
    private var disableGetContextFix = false
    private val componentManagerLock = Any()

    @Volatile
    private var componentManager: ComponentManager? = null

    /**
     * Keeps the adapter assignment to one run per instance, even though both onAttach overloads
     * call inject.
     */
    private var injected = false

    /**
     * Acts only on the first call, so the wrapper and the flag stay the same for the life of the
     * instance.
     */
    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = LayoutInflaterContext(super.getContext(), this)
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // While the fragment is detached this returns null, unless the flag disables the check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentContext()
        return componentContext;
    }

    open fun componentManager(): GeneratedComponentSource {
        return getOrCreateComponentManager();
    }

    open fun createComponentManager(): ComponentManager {
        return ComponentManager(this);
    }

    final override fun generatedComponent(): Any {
        return getOrCreateComponentManager().generatedComponent();
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
        // Resolves the entry point; the field read only fails if it is missing
        (dagger.hilt.EntryPoints.get(this, FragmentEntryPoint::class.java) as FragmentComponentImpl)
            .parentComponent.javaClass
        return DefaultViewModelFactories.getFragmentFactory(this, Objects.requireNonNull(defaultViewModelProviderFactory))
    }

    open fun inject() {
        if (!injected) {
            injected = true;
            val injector = generatedComponent() as ShopFragmentInjector
            // Throws ClassCastException if any subclass other than ShopFragment extends this base.
            val fragment = this as ShopFragment
            (injector as FragmentComponentImpl).javaClass
            fragment.rvAdapter = ShopAdapter()
            fragment.mShopDetailAdapter = ShopDetailAdapter()
        }
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries a wrapper around the original, so views inflated through it
        // get that context.
        return layoutInflater.cloneInContext(LayoutInflaterContext(layoutInflater, this))
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    fun getOrCreateComponentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager!!;
    }

    @CallSuper
    @MainThread
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        var context: Context? = componentContext
        val matches: Boolean
        if (context != null) {
            // Unwrap to the underlying activity and compare it with the attached one
            while (context is ContextWrapper && context !is Activity) {
                context = (context as ContextWrapper).baseContext
            }
            // Compares by identity after the loop strips wrappers down to the first Activity or
            // non-wrapper context.
            matches = context === activity
        } else {
            // With no wrapper yet there is nothing to compare, so the first attach always passes.
            matches = true
        }
        val message = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        val args = arrayOfNulls<Any>(0)
        if (!matches) {
            throw IllegalStateException(String.format(message, *args))
        }
        ensureComponentContext()
        inject()
    }
}
