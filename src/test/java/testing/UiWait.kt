/*
 * Lets tests block until a UI condition holds, failing after a real-time limit; waitFor uses the
 * 10-second default.
 */
package testing

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (its clock advancing, so animations end) until the condition holds; work on
 * IO threads and HTTP calls finish meanwhile.
 */
fun waitUntil(timeoutMs: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    shadowOf(Looper.getMainLooper()).idle()
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out: $what" }
        // The real sleep lets other threads make progress; idleFor then moves the looper's clock
        // forward by the same 20 ms.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

fun waitFor(what: String, cond: () -> Boolean) = waitUntil(what = what, condition = cond)
