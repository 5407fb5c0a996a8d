// Shim: made-up name u2.b_2 standing for com.bumptech.glide.signature.ApplicationVersionSignature
// (a = its per-package key cache PACKAGE_NAME_TO_KEY, private in Glide).
package u2;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final ConcurrentHashMap<String, a2.f_2> a = new ConcurrentHashMap<>();

    private b_2() {
    }
}
