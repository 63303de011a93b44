package com.quanerex.android.performance.tools.monitoring.fps.queue

import com.quanerex.android.performance.tools.monitoring.fps.model.FpsInfo
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FpsInfoQueue : ConcurrentLinkedQueue<FpsInfo>() {
    private val mutex = Mutex()

    /**
     * Plain polling is disabled; entries are drained through the suspending [poll] instead.
     */
    override fun poll(): FpsInfo? {
        // super.poll() is still used internally under the lock.
        throw IllegalStateException("Use the `poll(block: (key: String, fpsInfoList: List<FpsInfo>) -> Unit)` method instead.")
    }

    /**
     * Drains the queue under [mutex], groups the entries by activity and fragment name
     * and hands each group to [block]. Does nothing while another drain holds the lock
     * or when the queue is empty.
     */
    suspend fun poll(block: (fpsInfoList: List<FpsInfo>) -> Unit) {
        // A concurrent drain skips rather than waits for the lock.
        if (mutex.isLocked || isEmpty()) return
        mutex.withLock {
            // Stops at the first null, when the queue is empty. Entries added during the drain may
            // join this pass.
            generateSequence { super.poll() }
                .groupBy { it.activityName + it.fragmentName }
                .forEach { (_, fpsInfoList) -> block(fpsInfoList) }
        }
    }
}
