package androidx.databinding;

/**
 * The component the data binding runtime passes to the bindings. The app has no instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
