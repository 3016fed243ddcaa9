package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding): the generated
 * component interface. The app declares no binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
