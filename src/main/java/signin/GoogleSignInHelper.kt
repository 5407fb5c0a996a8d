/*
 * Wraps Google sign-in for injection, using the application context. Each use of client builds a
 * new GoogleSignInClient from the same options, which request the e-mail and a server auth code
 * for the client_id string resource. signIn runs on the IO dispatcher and answers that code, while
 * signOut starts a sign-out without waiting for it.
 */
package signin

import android.content.Context
import com.example.gsm3.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Google sign-in and sign-out; the server auth code is requested for the app's client_id. */
class GoogleSignInHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * A getter, not a stored field: every access creates a new client with these options.
     */
    private val client: GoogleSignInClient
        get() = GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestServerAuthCode(context.getString(R.string.client_id))
                .build()
        )

    /** Signs the account in and returns its one-time server auth code. */
    suspend fun signIn(email: String): String = withContext(Dispatchers.IO) {
        // The !! throws NullPointerException when no server auth code came back, and that
        // exception reaches the caller of signIn.
        client.signIn(email).serverAuthCode!!
    }

    fun signOut() {
        client.signOut()
    }
}
