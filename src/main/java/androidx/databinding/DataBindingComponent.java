package androidx.databinding;

/**
 * What the data binding compiler generates for an app that declares no binding adapters of its
 * own: an interface without members.
 */
public interface DataBindingComponent {
}
