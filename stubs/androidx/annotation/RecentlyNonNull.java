// Stand-in for AndroidX's RecentlyNonNull annotation, which the registry's androidx.annotation lacks.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
