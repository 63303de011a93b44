/*
 * Reacts to the system back action by passing its failure object to ChallengeResultFailure.values,
 * while the companion keeps a class-wide key cached from Y2.b.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge

import androidx.activity.OnBackPressedCallback
import com.bbpos.bbdevice.Y2

class BackPressCallback(private val failure: ChallengeResultFailure) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        ChallengeResultFailure.values(failure)
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedKey: Int = 0

        // Returns the cached key, refreshed once every 7860384 calls.
        @JvmStatic
        fun valueOf(): Int {
            val count = callCount
            // The first call refreshes because 0 % 7860384 is 0, so the starting zero key is never
            // returned.
            val remainder = count % 7860384
            callCount = count + 1
            if (remainder != 0) {
                return cachedKey
            }
            cachedKey = Y2.b(1517571775)
            return cachedKey
        }
    }
}
