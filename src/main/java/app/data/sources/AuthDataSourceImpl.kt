/*
 * Sends login, registration and password-restore calls to AuthService and turns the replies into
 * LoginData. The three sign-in methods share one pattern: they read the push token, build a
 * request carrying the device id, await the service call, and then pass the reply through
 * LoginResponseMapper.
 */
package app.data.sources

import com.example.data.api.AuthService
import com.example.data.dto.RestorePasswordRequest
import com.example.data.dto.login.GoogleLoginRequest
import com.example.data.dto.login.LoginOrRegisterRequest
import com.example.domain.models.LoginData
import datasources.AuthDataSource
import mappers.LoginResponseMapper
import app.utils.AndroidUtils
import javax.inject.Inject

class AuthDataSourceImpl @Inject constructor(
    private val authService: AuthService,
    private val androidUtils: AndroidUtils,
) : AuthDataSource {

    /**
     * The token parameter goes into the accessToken field. The push token is read before the
     * request object is built.
     */
    override suspend fun loginGoogle(token: String): LoginData {
        val pushToken = androidUtils.getPushToken()
        return authService.loginGoogle(
            GoogleLoginRequest(
                accessToken = token,
                deviceId = androidUtils.getDeviceId(),
                firebaseToken = pushToken,
            )
        ).let(LoginResponseMapper::map)
    }

    /**
     * The username is sent as the email field. Login and register build the same request type and
     * differ only in which service call they make.
     */
    override suspend fun login(username: String, password: String): LoginData {
        val pushToken = androidUtils.getPushToken()
        return authService.login(
            LoginOrRegisterRequest(
                email = username,
                password = password,
                deviceId = androidUtils.getDeviceId(),
                firebaseToken = pushToken,
            )
        ).let(LoginResponseMapper::map)
    }

    /**
     * Nothing is returned or mapped. Any exception from the service call reaches the caller.
     */
    override suspend fun restorePassword(email: String) {
        authService.restorePassword(RestorePasswordRequest(email))
    }

    override suspend fun register(username: String, password: String): LoginData {
        val pushToken = androidUtils.getPushToken()
        return authService.register(
            LoginOrRegisterRequest(
                email = username,
                password = password,
                deviceId = androidUtils.getDeviceId(),
                firebaseToken = pushToken,
            )
        ).let(LoginResponseMapper::map)
    }
}
