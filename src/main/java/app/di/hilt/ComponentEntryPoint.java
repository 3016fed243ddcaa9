package app.di.hilt;

/**
 * Entry point through which {@link ViewModelFactory} reaches the application component
 * ({@code EntryPointAccessors.fromApplication(activity, ComponentEntryPoint.class)}).
 */
public interface ComponentEntryPoint {
}
