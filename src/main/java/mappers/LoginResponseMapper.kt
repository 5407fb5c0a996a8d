/*
 * Flattens a login response into LoginData, passing the token, the user's request count and the
 * e-mail in that order.
 */
package mappers

import com.example.data.dto.login.LoginResponse
import com.example.domain.models.LoginData

object LoginResponseMapper {
    fun map(response: LoginResponse): LoginData =
        LoginData(response.token, response.user.numOfRequests, response.user.email)
}
