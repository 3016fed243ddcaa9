/*
 * Gives the application one component holder, created with the instance, and serves that holder's
 * component to anything asking through GeneratedComponentSource, which is how entry-point lookups
 * from the application find it.
 */
package com.pelmelio.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.di.component.GeneratedComponentSource;
import app.di.hilt.ApplicationComponentHolder;

/**
 * Base of the {@code @HiltAndroidApp} application, written by hand in the pattern Hilt generates (no
 * Hilt processor runs in this build): it holds the application component, which
 * {@code EntryPointAccessors.fromApplication(...)} reaches through {@link #generatedComponent()}.
 */
public abstract class Hilt_MyApp extends Application implements GeneratedComponentSource {
    /**
     * Final and created at construction, so every caller sees the same holder for the life of the
     * application.
     */
    private final ApplicationComponentHolder componentManager = new ApplicationComponentHolder();

    public final ApplicationComponentHolder componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
