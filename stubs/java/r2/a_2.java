// Shim: made-up name r2.a_2 standing for com.bumptech.glide.request.BaseRequestOptions
// (o = theme(Theme), m = signature(Key), h = override(width, height)).
package r2;

import android.content.res.Resources;
import com.bumptech.glide.load.Key;

public abstract class a_2 {
    public abstract a_2 o(Resources.Theme theme);

    public abstract a_2 m(Key signature);

    public abstract a_2 h(int width, int height);
}
