/*
 * One call that trades a server auth code, such as GoogleSignInHelper.signIn returns, for a token.
 */
package datasources

interface GoogleAuthDataSource {
    /** Exchanges a one-time server auth code for an access token. */
    suspend fun signIn(authCode: String): String
}
