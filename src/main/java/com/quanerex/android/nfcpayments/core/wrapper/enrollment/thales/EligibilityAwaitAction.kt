/*
 * Suspends until the given CompletableDeferred is completed with an EligibilityResult and returns
 * it. If the deferred completes exceptionally, await throws that exception.
 */
package com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales

import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.EligibilityResult
import kotlinx.coroutines.CompletableDeferred

internal class EligibilityAwaitAction(private val deferred: CompletableDeferred<EligibilityResult>) {
    suspend operator fun invoke(): EligibilityResult = deferred.await()
}
