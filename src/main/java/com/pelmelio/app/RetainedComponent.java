/*
 * Holds the application component so that activity components created beneath it can reach
 * application-level bindings.
 */
package com.pelmelio.app;

/**
 * The activity-retained component, written by hand in the pattern Hilt generates: it outlives
 * configuration changes (kept by app.di.hilt.RetainedComponentViewModel) and is the parent of each
 * activity component.
 */
public class RetainedComponent {
    public final AppComponent appComponent;

    public RetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
