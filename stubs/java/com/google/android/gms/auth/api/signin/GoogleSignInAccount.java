package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Stand-in for Google Play services' GoogleSignInAccount: the signed-in account. The app reads it
 * through the shrunk field names q (e-mail), r (display name) and s (photo URL); the getters are
 * the public API.
 */
public final class GoogleSignInAccount {
    public final String q;
    public final String r;
    public final Uri s;
    private final String serverAuthCode;

    public GoogleSignInAccount(String email, String displayName, Uri photoUrl, String serverAuthCode) {
        this.q = email;
        this.r = displayName;
        this.s = photoUrl;
        this.serverAuthCode = serverAuthCode;
    }

    public String getEmail() {
        return q;
    }

    public String getDisplayName() {
        return r;
    }

    /** The one-time code the backend exchanges for an access token (null for a stored account). */
    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
