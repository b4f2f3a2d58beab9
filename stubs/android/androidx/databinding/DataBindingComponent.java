// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime, not
// served on Maven Central): the component type that binding classes pass along. This app declares
// no binding adapters, so it carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
