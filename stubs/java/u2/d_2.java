// Shim: made-up name u2.d_2 standing for com.bumptech.glide.signature.ObjectKey (a final class, so this hands on to one).
package u2;

import com.bumptech.glide.signature.ObjectKey;
import java.security.MessageDigest;

public final class d_2 implements a2.f_2 {
    private final ObjectKey key;

    public d_2(Object object) {
        this.key = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && key.equals(((d_2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
