// Stand-in for the Android SDK's own annotation (in the platform's android.jar, not in the
// android-all jar that the build compiles against), as the copied consent classes (app/consent)
// use it. It only marks; nothing reads it.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNullable {
}
