/*
 * Wraps suspend calls in Result: success carries the value, HTTP errors become failures whose
 * message prefers the server's JSON text, and every other exception becomes the failure itself.
 */
package util

import com.google.gson.JsonParser
import javax.inject.Inject
import retrofit2.HttpException

/** Runs a call and turns any failure into Result.failure with a readable message. */
class SafeCaller @Inject constructor() {
    suspend fun <T> safeCall(block: suspend () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        // CancellationException is itself an Exception, so it must be caught and rethrown first;
        // otherwise a cancelled coroutine would become an ordinary failure and keep running.
        throw e
    } catch (e: HttpException) {
        Result.failure(Exception(serverMessage(e) ?: e.message(), e))
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun <T> call(block: suspend () -> T): Result<T> = safeCall(block)

    /** The {"message": ...} text of the error body, if any. */
    private fun serverMessage(e: HttpException): String? = runCatching {
        // A missing body, non-JSON text or an absent "message" field all throw inside runCatching,
        // so the caller falls back to the HTTP status message.
        JsonParser.parseString(e.response()?.errorBody()?.string()).asJsonObject.get("message").asString
    }.getOrNull()
}
