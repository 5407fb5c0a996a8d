package o8;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Shim: the shrunk name of Hilt's dagger.hilt.internal.GeneratedComponentManager; f() is
 * generatedComponent().
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object f();

    @Override
    default Object generatedComponent() {
        return f();
    }
}
