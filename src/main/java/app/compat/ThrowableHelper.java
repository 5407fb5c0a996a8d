/*
 * Attaches a suppressed exception to its cause in one of two ways. If the Android SDK level is
 * unknown or at least 19, it calls Throwable.addSuppressed directly; otherwise it uses the
 * inherited PlatformImplementations route. SdkInt reads the level by reflection once, when the
 * class is initialized.
 */
package app.compat;

import runtime.NullChecks;
import kotlin.internal.PlatformImplementations;

public class ThrowableHelper extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        NullChecks.parameterNotNull(cause, "cause");
        NullChecks.parameterNotNull(exception, "exception");
        // The value is read from a static field fixed at class load, so each call only compares an
        // already resolved number.
        Integer sdkInt = ThrowableHelper.SdkInt.sdkInt;
        // Unknown SDK (plain JVM) or API 19+ supports Throwable.addSuppressed directly
        boolean useDirect = sdkInt == null || sdkInt.intValue() >= 19;
        if (useDirect) {
            cause.addSuppressed(exception);
        } else if (!useDirect) {
            super.addSuppressed(cause, exception);
        }
    }

    /**
     * 读取 android.os.Build.VERSION.SDK_INT 整型值
     */
    public static final class SdkInt {
        public static final Integer sdkInt;

        static {
            Integer value = null;
            try {
                Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                value = field instanceof Integer ? (Integer) field : null;
            } catch (Throwable e) {
                value = null;
            }
            // A missing class, a missing field, a non-Integer value or a level of zero or below
            // all collapse to null. addSuppressed then treats null as a plain JVM.
            sdkInt = (value != null) && (value > 0) ? value : null;
        }
    }
}
