package platform;

/** Shim: decompiled name of Kotlin's kotlin.internal.PlatformImplementations (not public). */
public class PlatformSupport {
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
