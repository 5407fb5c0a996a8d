// Shim: made-up name q8.d_2 standing for kotlin.Lazy.
package q8;

import kotlin.Lazy;

public interface d_2<T> extends Lazy<T> {
}
