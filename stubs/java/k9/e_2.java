// Shim: made-up name k9.e_2 standing for kotlinx.coroutines.channels.BufferOverflow.
package k9;

import kotlinx.coroutines.channels.BufferOverflow;

public enum e_2 {
    SUSPEND, DROP_OLDEST, DROP_LATEST;

    /** The real BufferOverflow constant of the same name. */
    public BufferOverflow a() {
        return BufferOverflow.valueOf(name());
    }
}
