// Stand-in for androidx.databinding.Bindable of the AndroidX data-binding runtime (not served by
// the registry here): marks a field or getter as a bindable property (one BR id each).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This lacks the library's value() list of dependent properties.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
}
