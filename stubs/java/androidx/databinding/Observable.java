// Stand-in for androidx.databinding.Observable of the AndroidX data-binding runtime (not served by
// the registry here): an object whose bindable properties report their changes to callbacks.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told about each change; propertyId is a BR id, 0 (BR._all) meaning every property. */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
