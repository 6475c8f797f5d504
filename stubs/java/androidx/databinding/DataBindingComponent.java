// Stand-in for androidx.databinding.DataBindingComponent of the AndroidX data-binding runtime (not
// served by the registry here): the holder of instance binding adapters. None of the app's layouts
// uses an instance adapter, so it declares no getters, as the generated one does in that case.
package androidx.databinding;

public interface DataBindingComponent {
}
