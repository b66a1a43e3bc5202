package androidx.databinding;

/**
 * The binding component type that the runtime and the bindings name; the app's binding adapters
 * are all static, so it asks for nothing.
 */
public interface DataBindingComponent {
}
