// Shim: made-up name com.bumptech.glide.n standing for com.bumptech.glide.RequestManager
// (fields n = its Glide, o = its context; both protected in Glide).
package com.bumptech.glide;

import android.content.Context;

public final class n {
    public final RequestManager manager;
    public final b_2 n;
    public final Context o;

    n(RequestManager manager, b_2 glide, Context context) {
        this.manager = manager;
        this.n = glide;
        this.o = context;
    }
}
