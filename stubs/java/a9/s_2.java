// Shim: made-up name a9.s_2 standing for kotlin.jvm.internal.Reflection.
package a9;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {
    private s_2() {
    }

    /** Reflection.getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
