// Shim: made-up name com.bumptech.glide.m_2 standing for com.bumptech.glide.RequestBuilder (hands on to one):
// y = load(model), o = theme, m = signature, h = override, w = into(ImageView); field N = its context.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import com.bumptech.glide.load.Key;

public final class m_2<T> extends r2.a_2 {
    public final Context N;
    private RequestBuilder<T> builder;

    public m_2(b_2 glide, n requestManager, Class<T> resourceClass, Context context) {
        this.N = context;
        this.builder = requestManager.manager.as(resourceClass);
    }

    public m_2<T> y(Object model) {
        builder = builder.load(model);
        return this;
    }

    @Override
    public m_2<T> o(Resources.Theme theme) {
        builder = builder.theme(theme);
        return this;
    }

    @Override
    public m_2<T> m(Key signature) {
        builder = builder.signature(signature);
        return this;
    }

    @Override
    public m_2<T> h(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    public void w(ImageView view) {
        builder.into(view);
    }
}
