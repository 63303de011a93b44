/*
 * Adapts the callback-style StorageStatsCallback to a suspending caller, which stays suspended on
 * the wrapped continuation until one of the two callbacks fires.
 */
package com.mercadopago.util.tracking

import com.quanerex.android.commons.core.model.ErrorModel2
import com.quanerex.android.commons.core.model.StorageSize
import com.quanerex.android.commons.core.utils.StorageStatsCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// Resumes the continuation with the received detail, or with null on error.
class ContinuationCallback(private val continuation: CancellableContinuation<StorageSize?>) : StorageStatsCallback {
    override fun onError(error: ErrorModel2) {
        // Errors collapse to null, so the waiting caller cannot tell which error happened.
        continuation.resume(null)
    }

    override fun onSuccess(detail: StorageSize) {
        continuation.resume(detail)
    }
}
