/*
 * Gets a challenge byte array by passing the ChallengeFlow payload to ChallengeDispatcher.dispatch
 * together with process ids and fixed numeric arguments, then casting the result. The companion
 * keeps the current application's screenLayout in a cache that a call counter refreshes.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge

import android.content.Context
import androidx.media3.exoplayer.h
import kotlinx.coroutines.CoroutineScope

internal class ChallengeByteFetcher(private val failure: ChallengeFlow) {
    suspend fun fetch(scope: CoroutineScope): ByteArray {
        // The payload is wrapped as the single element of an Any? array, the shape dispatch takes
        // its arguments in.
        val args = arrayOf<Any?>(failure.payload())
        // Each processId() call here advances ChallengeSubmitTask's shared counter, and the order
        // of the calls sets which of them can land on a refresh.
        val key = ChallengeSubmitTask.processId()
        // A result that is not a ByteArray makes the cast throw ClassCastException.
        return ChallengeDispatcher.dispatch(
            ChallengeSubmitTask.processId(),
            -1998810037,
            1998810056,
            ChallengeSubmitTask.processId(),
            args,
            ChallengeSubmitTask.processId(),
            key
        ) as ByteArray
    }

    companion object {
        var screenLayout: Int = 0
        var calls: Int = 0

        fun screenLayoutValue(): Int {
            val count = calls
            calls = count + 1
            // The cached value is refreshed on the first call and then once every 5268058 calls
            if (count % 5268058 != 0) return screenLayout
            // Looks up the current Application through ActivityThread by reflection
            val app = h.h(
                "android.app.ActivityThread",
                "currentApplication",
                null, null, null
            ) as Context
            // The value is the Configuration bit field that packs screen size and long-screen
            // flags.
            screenLayout = app.resources.configuration.screenLayout
            return screenLayout
        }
    }
}
