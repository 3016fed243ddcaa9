/*
 * Creates one AppComponent per holder on the first request and returns that same instance
 * afterwards, with the volatile field and the lock keeping concurrent first calls from building
 * two.
 */
package app.di.hilt;

import app.di.component.GeneratedComponentSource;

/**
 * Lazily creates and caches the application component instance.
 */
public final class ApplicationComponentHolder implements GeneratedComponentSource {
    public volatile com.pelmelio.app.AppComponent cachedComponent;
    public final Object lock = new Object();

    public ApplicationComponentHolder() {}

    @Override
    public final Object generatedComponent() {
        if (cachedComponent == null) {
            synchronized (lock) {
                // Rechecked under the lock because another thread may have assigned the field
                // while this one waited.
                if (cachedComponent == null) {
                    cachedComponent = new com.pelmelio.app.AppComponent();
                }
            }
        }
        return cachedComponent;
    }
}
