// Shim: made-up name a2.f_2 standing for com.bumptech.glide.load.Key.
package a2;

import com.bumptech.glide.load.Key;

public interface f_2 extends Key {
}
