package androidx.camera.camera2.internal

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts active video uses. Increments and decrements run on the executor, while f() applies at
 * once on the caller.
 */
class VideoUsageControl(
    private val a: Executor,
) {
    private val b = AtomicInteger(0)

    // Decrements the usage count on the executor.
    fun c() {
        a.execute {
            if (b.decrementAndGet() < 0) {
                androidx.camera.core.c0.b("VideoUsageControl")
            } else {
                androidx.camera.core.c0.b("VideoUsageControl")
            }
        }
    }

    // Current usage count.
    fun d(): Int = b.get()

    // Increments the usage count on the executor.
    fun e() {
        a.execute {
            b.incrementAndGet()
            androidx.camera.core.c0.b("VideoUsageControl")
        }
    }

    // Resets the usage count on the calling thread.
    fun f() {
        // An increment or decrement already queued on the executor still applies after this reset.
        b.set(0)
        androidx.camera.core.c0.b("VideoUsageControl")
    }
}
