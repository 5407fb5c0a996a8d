package com.google.android.gms.auth.api.signin;

import android.content.Context;

/** Stand-in for Google Play services' GoogleSignIn entry point. */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext(), options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        t4.n storage = t4.n.a(context);
        synchronized (storage) {
            return storage.b;
        }
    }
}
