package androidx.databinding;

/**
 * The app's binding component. Its binding adapters (GlideBindingAdapters) are static, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
