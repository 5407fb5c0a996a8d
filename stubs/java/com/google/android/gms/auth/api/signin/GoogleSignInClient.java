package com.google.android.gms.auth.api.signin;

import android.content.Context;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Google Play services' GoogleSignInClient. There is no account picker: the account
 * is the e-mail the user typed, and the one-time server auth code comes from the backend
 * stand-in (POST {google_base_url}code {"email"} -> {"code"}), whose token exchange accepts it once.
 * Blocking: call signIn off the main thread.
 */
public final class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public GoogleSignInAccount signIn(String email) throws IOException {
        String code = null;
        if (options.serverClientId != null) {
            String baseUrl = context.getString(com.example.gsm3.R.string.google_base_url);
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "code").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            JsonObject body = new JsonObject();
            body.addProperty("email", email);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            JsonObject answer;
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                answer = JsonParser.parseReader(reader).getAsJsonObject();
            }
            if (status >= 400) {
                throw new IOException(answer.has("message") ? answer.get("message").getAsString() : "Google sign-in failed");
            }
            code = answer.get("code").getAsString();
        }
        int at = email.indexOf('@');
        // The display name is the part of the e-mail before the first '@', or the whole e-mail
        // when it has no '@' or starts with one; Play services gives the Google profile's name
        // instead.
        GoogleSignInAccount account = new GoogleSignInAccount(email, at > 0 ? email.substring(0, at) : email, null, code);
        t4.n.a(context).store(account);
        return account;
    }

    /**
     * Returns nothing in this stub; Play services' signOut returns a Task.
     */
    public void signOut() {
        t4.n.a(context).store(null);
    }
}
