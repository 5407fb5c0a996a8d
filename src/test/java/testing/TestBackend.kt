/*
 * Keeps one BackendServer for the whole JVM and signs the app into it. Call start before login,
 * because start's reset clears every session token.
 */
package testing

import backend.BackendServer
import com.example.gsm.di.DataEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** Starts the backend stand-in for tests and logs the app in against it. */
object TestBackend {
    private var server: BackendServer? = null

    /** The server on 127.0.0.1:8089 (started once per JVM), its data reset from the data files. */
    @JvmStatic
    @Synchronized
    fun start(): BackendServer {
        val s = server ?: BackendServer(8089, Paths.get("stubs/server/data")).also { it.start(); server = it }
        s.reset()
        return s
    }

    /** Logs in through the app's AuthRepository, which stores the session in AppPreferences. */
    @JvmStatic
    @JvmOverloads
    fun login(email: String = "user@example.com", password: String = "secret123") {
        val auth = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), DataEntryPoint::class.java)
            .authRepository()
        // runBlocking waits for the suspending login, and getOrThrow rethrows a failed result, so
        // a refused sign-in fails the test's setup instead of leaving the app signed out.
        runBlocking { auth.login(email, password) }.getOrThrow()
    }
}
