/*
 * Exchanges a Google authorization code for tokens through GoogleService and keeps only the access
 * token.
 */
package app.data.sources

import android.app.Application
import com.example.data.api.GoogleService
import com.example.gsm3.R
import datasources.GoogleAuthDataSource
import javax.inject.Inject

class GoogleAuthDataSourceImpl @Inject constructor(
    private val googleService: GoogleService,
    private val app: Application,
) : GoogleAuthDataSource {

    /**
     * The client id and secret come from string resources through the Application. The return type
     * is inferred from accessToken.
     */
    override suspend fun signIn(authCode: String) =
        googleService.getGoogleTokens(
            grantType = "authorization_code",
            clientId = app.getString(R.string.client_id),
            clientSecret = app.getString(R.string.client_secret),
            code = authCode,
        ).accessToken
}
