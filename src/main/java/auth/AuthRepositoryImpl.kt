/*
 * Implements the auth repository by running each data-source call on the IO dispatcher inside
 * SafeCaller.call, whose value becomes the Result<Unit> the caller sees. Email login, Google login
 * and registration then copy the returned LoginData into AppPreferences, while password restore
 * stores nothing.
 */
package auth

import com.example.domain.models.LoginData
import datasources.AuthDataSource
import datasources.GoogleAuthDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppPreferences
import repositories.AuthRepository
import util.SafeCaller

class AuthRepositoryImpl @Inject constructor(
    private val googleAuthDataSource: GoogleAuthDataSource,
    private val authDataSource: AuthDataSource,
    private val sharedPrefs: AppPreferences,
    private val dispatcher: SafeCaller
) : AuthRepository {

    override suspend fun login(email: String, password: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            // saveLoginData runs inside the same call block, so preferences are written only after
            // login returns.
            dispatcher.call {
                authDataSource.login(email, password).saveLoginData()
            }
        }

    override suspend fun loginGoogle(token: String): Result<Unit> = withContext(Dispatchers.IO) {
        dispatcher.call {
            // The Google token is exchanged first, and only the exchanged token is sent to
            // authDataSource.loginGoogle; if the exchange throws, nothing is saved.
            val exchangedToken = googleAuthDataSource.signIn(token)
            authDataSource.loginGoogle(exchangedToken).saveLoginData()
        }
    }

    override suspend fun register(email: String, password: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            dispatcher.call {
                authDataSource.register(email, password).saveLoginData()
            }
        }

    override suspend fun restorePassword(email: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            dispatcher.call {
                // No LoginData comes back here, so preferences stay untouched.
                authDataSource.restorePassword(email)
            }
        }

    /**
     * As an extension, callsCount, token and email come from the LoginData receiver, while
     * sharedPrefs is the repository's field; callers invoke it on the IO thread.
     */
    private fun LoginData.saveLoginData() {
        sharedPrefs.callsCount = callsCount
        sharedPrefs.token = token
        sharedPrefs.email = email
    }
}
