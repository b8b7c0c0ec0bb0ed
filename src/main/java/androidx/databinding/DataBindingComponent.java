package androidx.databinding;

/**
 * What the data-binding compiler writes into an app: the component handed to bindings and
 * mappers. The app's layouts use no binding adapter with instance methods, so it has no getters.
 */
public interface DataBindingComponent {
}
