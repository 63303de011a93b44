/*
 * Turns a resource-load result into the resumption of a suspended coroutine. Both outcomes resume
 * normally with an OnDemandResult tagged with the icon name, so a failure arrives as Fail data
 * rather than as a thrown exception.
 */
package com.quanerex.android.debit_credit_cards_eng.commons

import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import kotlinx.coroutines.CancellableContinuation

internal class LoadResultCallback(
    val icon: String,
    private val continuation: CancellableContinuation<OnDemandResult>
) : (ResourceResult) -> Unit {
    override fun invoke(resultFetch: ResourceResult) {
        when (resultFetch) {
            is ResourceResult.Success -> continuation.resumeWith(Result.success(OnDemandResult.Success(icon)))
            is ResourceResult.Failure -> continuation.resumeWith(Result.success(OnDemandResult.Fail(icon, resultFetch.cause)))
        }
    }
}
