// Stand-in for androidx.databinding.BaseObservable of the AndroidX data-binding runtime (not served
// by the registry here): the base of the bindings. Nothing in the app listens to their property
// changes, so a change notice goes to no one.
package androidx.databinding;

public class BaseObservable {

    /** Tells that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
    }
}
