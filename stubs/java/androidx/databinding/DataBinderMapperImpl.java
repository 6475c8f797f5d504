// Stand-in for the top-level androidx.databinding.DataBinderMapperImpl that the data-binding
// compiler generates for the app (the AndroidX data-binding runtime and compiler are not served by
// the registry here): the merged mapper that DataBindingUtil asks, holding the app's mapper, which
// lists the module mappers in its collectDependencies().
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // The app's mapper; it lists the module mappers in its collectDependencies().
        addMapper(new com.nortetra.ramadan.kozalakug.DataBinderMapperImpl());
    }
}
