// Shim: made-up name i9.z standing for kotlinx.coroutines.CoroutineScope.
package i9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface z extends CoroutineScope {
    /** The given scope under this name: same coroutine context, so the same job and dispatcher. */
    static z of(CoroutineScope scope) {
        if (scope instanceof z) {
            return (z) scope;
        }
        return new z() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }

            @Override
            public String toString() {
                return scope.toString();
            }
        };
    }
}
