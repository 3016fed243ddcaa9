package app.di.component;

/**
 * Supplies a generated component instance.
 */
public interface GeneratedComponentSource extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Implementations here build the component on first call and return that same instance after
     * that.
     */
    Object generatedComponent();
}
