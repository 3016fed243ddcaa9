/*
 * One class serves as four unrelated holders, and each constructor gives the five shared fields a
 * different meaning: animation values, a dependency filter, a preference-backed topic queue, or a
 * font asset lookup. Only the filter form fits the lookup methods, which cast the fields to sets
 * and the runtime to a container. In that form, the constructor sorts a component's declared
 * dependencies into unmodifiable sets. Each lookup then checks the requested key against one set
 * and either delegates to the wrapped container or throws DependencyException. The queue form is
 * built through loadTopicQueue, which fills the deque from stored text.
 */
package app.component;

import app.animatable.AnimatableColor;
import app.animatable.AnimatableNumber;
import app.animatable.AnimatablePoint;

import app.events.EventPublisher;

import app.font.FontKey;

import app.inject.InstanceProvider;

import app.logging.Logger;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.components.DependencyException;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.registry.ComponentDefinition;
import app.registry.DependencyContainer;
import app.registry.DependencyKey;
import app.registry.DependencySpec;
import app.registry.RestrictedEventPublisher;

public final class ComponentContainer implements DependencyContainer {
    // The fields are shared by several unrelated constructors below.
    public final Object directDeps;
    public final Object providerDeps;
    public final Object setDeps;
    public final Object setProviderDeps;
    /**
     * This is the only non-final field, and it holds the wrapped container, the preference key,
     * the font file suffix or the second point, depending on the constructor.
     */
    public Object runtime;

    /**
     * Stores its five arguments by position; the field names say nothing about these values.
     */
    public ComponentContainer(AnimatableColor color, AnimatablePoint point, AnimatableNumber number, AnimatableNumber secondNumber, AnimatablePoint secondPoint) {
        directDeps = color;
        providerDeps = point;
        setDeps = number;
        setProviderDeps = secondNumber;
        runtime = secondPoint;
    }

    public ComponentContainer(ComponentDefinition component, DependencyContainer container) {
        Set directDeps = new HashSet();
        Set providerDeps = new HashSet();
        Set setDeps = new HashSet();
        Set directProviderDeps = new HashSet();
        Set indirectProviderDeps = new HashSet();
        // Specs with injection 0 and type 2 end up in setDeps, and other injection-0 specs go to
        // directDeps. Specs whose injection is neither 0 nor 2 go to setProviderDeps when type is
        // 2, and to providerDeps otherwise.
        for (Object array : (Set) component.dependencies) {
            DependencyKey dep = ((DependencySpec) array).key;
            if (((DependencySpec) array).injection == 0) {
                boolean isDirect = true;
                if (((DependencySpec) array).type != 2) {
                    isDirect = false;
                }
                if (isDirect) {
                    directProviderDeps.add(dep);
                } else {
                    directDeps.add(dep);
                }
            } else if (((DependencySpec) array).injection == 2) {
                setDeps.add(dep);
            } else if (((DependencySpec) array).type == 2) {
                indirectProviderDeps.add(dep);
            } else {
                providerDeps.add(dep);
            }
        }
        // A component that publishes events has EventPublisher declared for it implicitly, so
        // getDependency lets that class through.
        if (!component.publishedEvents.isEmpty()) {
            directDeps.add(DependencyKey.of(EventPublisher.class));
        }
        this.directDeps = Collections.unmodifiableSet(directDeps);
        this.providerDeps = Collections.unmodifiableSet(providerDeps);
        Collections.unmodifiableSet(setDeps);
        this.setDeps = Collections.unmodifiableSet(directProviderDeps);
        this.setProviderDeps = Collections.unmodifiableSet(indirectProviderDeps);
        this.runtime = container;
    }

    public ComponentContainer(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        setDeps = new ArrayDeque();
        directDeps = sharedPreferences;
        runtime = "topic_operation_queue";
        providerDeps = ",";
        setProviderDeps = scheduledThreadPoolExecutor;
    }

    /**
     * Clears and refills the deque while holding its lock. The text is split only if it contains a
     * comma: "a,b," yields a and b because the trailing empty piece is skipped, while a lone "a"
     * adds nothing.
     */
    public static ComponentContainer loadTopicQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        ComponentContainer topicsQueue = new ComponentContainer(sharedPreferences, scheduledThreadPoolExecutor);
        synchronized (topicsQueue.setDeps) {
            ((ArrayDeque) topicsQueue.setDeps).clear();
            String string = ((SharedPreferences) topicsQueue.directDeps).getString((String) topicsQueue.runtime, "");
            if (!TextUtils.isEmpty(string)) {
                if (string.contains((String) topicsQueue.providerDeps)) {
                    String[] split = string.split((String) topicsQueue.providerDeps, -1);
                    for (String str : split) {
                        if (!TextUtils.isEmpty(str)) {
                            ((ArrayDeque) topicsQueue.setDeps).add(str);
                        }
                    }
                }
            }
        }
        return topicsQueue;
    }

    @Override
    public Object getDependency(Class cls) {
        // Only directDeps is checked, so a class declared solely as a provider or set dependency
        // is rejected here.
        DependencyKey key = DependencyKey.of(cls);
        if (!((Set) directDeps).contains(key)) {
            throw new DependencyException("Attempting to request an undeclared dependency " + cls + ".");
        }
        Object instance = ((DependencyContainer) runtime).getDependency(cls);
        // Any class other than EventPublisher gets the delegate's instance unchanged.
        // EventPublisher gets a new RestrictedEventPublisher in its place.
        if (!cls.equals(EventPublisher.class)) {
            return instance;
        }
        // Fails fast when the delegate is not a publisher.
        EventPublisher publisher = (EventPublisher) instance;
        return new RestrictedEventPublisher();
    }

    @Override
    public InstanceProvider getProvider(Class cls) {
        // Converts the class to a key so that both overloads share the same providerDeps check.
        return getProviderOf(DependencyKey.of(cls));
    }

    @Override
    public InstanceProvider getProviderOf(DependencyKey key) {
        if (((Set) providerDeps).contains(key)) {
            return ((DependencyContainer) runtime).getProviderOf(key);
        }
        throw new DependencyException("Attempting to request an undeclared dependency Provider<" + key + ">.");
    }

    @Override
    public InstanceProvider getProviderOfSet(DependencyKey key) {
        if (((Set) setProviderDeps).contains(key)) {
            return ((DependencyContainer) runtime).getProviderOfSet(key);
        }
        throw new DependencyException("Attempting to request an undeclared dependency Provider<Set<" + key + ">>.");
    }

    @Override
    public Object getInstance(DependencyKey key) {
        if (((Set) directDeps).contains(key)) {
            return ((DependencyContainer) runtime).getInstance(key);
        }
        throw new DependencyException("Attempting to request an undeclared dependency " + key + ".");
    }

    @Override
    public Set getSet(DependencyKey key) {
        // setDeps holds the injection-0, type-2 keys chosen in the constructor, so only those keys
        // can be fetched as sets.
        if (((Set) setDeps).contains(key)) {
            return ((DependencyContainer) runtime).getSet(key);
        }
        throw new DependencyException("Attempting to request an undeclared dependency Set<" + key + ">.");
    }

    /**
     * Builds the font asset holder: a FontKey, two empty maps, the .ttf suffix, and the asset
     * manager reached through the view's context.
     */
    public ComponentContainer(Drawable.Callback callback) {
        directDeps = new FontKey();
        providerDeps = new HashMap();
        setDeps = new HashMap();
        runtime = ".ttf";
        // Only a View offers a Context through which assets can be reached; any other callback
        // logs a warning and leaves the asset field null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            setProviderDeps = null;
            return;
        }
        setProviderDeps = ((View) callback).getContext().getAssets();
    }
}
