// Shim: made-up name e1.g_2 standing for androidx.navigation.NavArgsLazy (a final class, so this hands on to one).
package e1;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class g_2<Args extends NavArgs> implements Lazy<Args> {
    private final NavArgsLazy<Args> lazy;

    public g_2(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.lazy = new NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    @Override
    public Args getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
