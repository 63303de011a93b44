/*
 * Holds one shared ThreadIdCache that returns a thread id from Process.myTid() and reuses the
 * stored value between refreshes. Loading the outer class runs a check that stops initialization
 * with NullPointerException when M.B returns nonzero.
 */
package com.quanerex.android.facevalidation.obfuscated.p

import android.os.Process
import com.facetec.sdk.M

class FVCancellationStep {

    companion object {
        @JvmField
        val instance: ThreadIdCache = ThreadIdCache()

        init {
            if (M.B(1, -73, 2, 2) != 0) {
                throw NullPointerException()
            }
        }
    }

    class ThreadIdCache {

        companion object {
            @JvmField
            var callCount: Int = 0

            @JvmField
            var cachedTid: Int = 0

            // Only refreshes the cached thread id once every 7427738 calls.
            @JvmStatic
            fun currentThreadId(): Int {
                val count = callCount
                // On the first call count is 0, so the id is read; calls 2 through 7427738 return
                // that stored value, even when made from other threads.
                val remainder = count % 7427738
                callCount = count + 1
                if (remainder != 0) {
                    return cachedTid
                } else {
                    cachedTid = Process.myTid()
                    return cachedTid
                }
            }
        }
    }

}
