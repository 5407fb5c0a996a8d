package t4;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for Play services' signed-in account storage (shrunk name t4.n; a(context) gives the
 * storage, field b the signed-in account or null). Kept in a private SharedPreferences file.
 */
public final class n {
    public GoogleSignInAccount b;
    private final SharedPreferences preferences;

    private n(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("google_sign_in_stand_in", Context.MODE_PRIVATE);
        String email = preferences.getString("email", null);
        b = email == null ? null : new GoogleSignInAccount(email, preferences.getString("name", null), null, null);
    }

    /**
     * Makes a new instance on every call, reloading the account from the file; Play services'
     * account storage is one shared instance.
     */
    public static n a(Context context) {
        return new n(context);
    }

    public synchronized void store(GoogleSignInAccount account) {
        b = account;
        SharedPreferences.Editor editor = preferences.edit();
        if (account == null) {
            editor.clear();
        } else {
            editor.putString("email", account.getEmail()).putString("name", account.getDisplayName());
        }
        editor.apply();
    }
}
