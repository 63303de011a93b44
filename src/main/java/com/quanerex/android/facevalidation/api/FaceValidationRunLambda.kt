/*
 * Holds a transaction id and result callback, then passes both to the current face validation
 * instance when invoked.
 */
package com.quanerex.android.facevalidation.api

import com.quanerex.android.facevalidation.obfuscated.callback.ResultCallback
import kotlinx.coroutines.CoroutineScope

internal class FaceValidationRunLambda(
    private val transactionId: String,
    private val resultCallback: ResultCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // When faceValidation is null, nothing runs, and this call never invokes resultCallback.
        FaceValidationFlow.faceValidation?.runInternal(transactionId, resultCallback)
    }
}
