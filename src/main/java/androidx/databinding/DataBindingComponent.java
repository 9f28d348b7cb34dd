package androidx.databinding;

/**
 * The binding component the Impl classes take. The app's binding adapters are all static, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
