// Shim: made-up name com.bumptech.glide.b_2 standing for com.bumptech.glide.Glide (e(view) = Glide.with(view)).
package com.bumptech.glide;

import android.view.View;

public final class b_2 {
    public final Glide glide;

    b_2(Glide glide) {
        this.glide = glide;
    }

    public static n e(View view) {
        return new n(Glide.with(view), new b_2(Glide.get(view.getContext())), view.getContext());
    }
}
