// Stand-in for the top-level androidx.databinding.DataBinderMapperImpl that the data-binding
// compiler generates for the app (the AndroidX data-binding runtime and compiler are not served by
// the registry here): the merged mapper that DataBindingUtil asks, holding the app's mapper, which
// lists the module mappers in its collectDependencies().
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // The app's com.nortetra.ramadan.kozalakug.DataBinderMapperImpl, added by package name: it is
        // loaded (with its dependencies) on the first question, so this file compiles also while
        // that mapper is still left out of the build. Once it is in, this may become
        // addMapper(new com.nortetra.ramadan.kozalakug.DataBinderMapperImpl()), as the compiler writes it.
        addMapper("com.nortetra.ramadan.kozalakug");
        // Module mappers that the app's mapper lists, added by package name too while that mapper
        // is left out of the build (a mapper class is added once, however it is reached).
        addMapper("com.jalvibex.wudu");
        addMapper("com.jalvibex.praysalah");
        addMapper("com.jalvibex.prayertimesramadan");
        addMapper("com.jalvibex.qaza2");
        addMapper("com.jalvibex.tasbeehcounter");
        addMapper("com.jalvibex.designkoza");
        addMapper("com.jalvibex.quran");
    }
}
