/*
 * Hands the stored selfie bytes to the handlers' onUncompletedSelfieSubmit and returns its
 * UncompletedSelfieResult. The companion caches the process id behind a call counter that
 * ChallengeByteFetcher also advances.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge

import com.quanerex.android.facevalidation.api.FaceValidationHandlers
import com.quanerex.android.facevalidation.api.UncompletedSelfieResult
import kotlinx.coroutines.CoroutineScope

internal class ChallengeSubmitTask(
    private val handlers: FaceValidationHandlers,
    private val bytes: ByteArray
) {
    /**
     * The handler gets the same array that was passed to the constructor, and its result is
     * returned unchanged.
     */
    suspend fun submit(scope: CoroutineScope): UncompletedSelfieResult = handlers.onUncompletedSelfieSubmit(bytes)

    companion object {
        var pid: Int = 0
        var calls: Int = 0

        fun processId(): Int {
            val count = calls
            calls = count + 1
            // The cached value is refreshed on the first call and then once every 5819754 calls
            if (count % 5819754 != 0) return pid
            // myPid does not change while the process lives, so each refresh stores the same
            // value.
            pid = android.os.Process.myPid()
            return pid
        }
    }
}
