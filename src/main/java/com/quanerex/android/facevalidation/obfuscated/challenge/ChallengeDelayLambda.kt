/*
 * After a two-second coroutine delay, delivers the failure's values() result through
 * ChallengeResult.deliver, while the companion caches device uptime.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ChallengeDelayLambda(private val failure: ChallengeResultFailure) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this wait, delay throws and nothing is delivered.
        delay(2000L)
        ChallengeResult.deliver(failure.values())
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedTime: Int = 0

        // Returns the cached uptime, refreshed once every 9656175 calls.
        @JvmStatic
        fun valueOf(): Int {
            val count = callCount
            val remainder = count % 9656175
            callCount = count + 1
            if (remainder != 0) {
                return cachedTime
            }
            // toInt keeps only the low 32 bits, so an uptime past about 24.8 days wraps to a
            // negative value.
            cachedTime = SystemClock.elapsedRealtime().toInt()
            return cachedTime
        }
    }
}
