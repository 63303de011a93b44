/*
 * Bridges PostUtilityCallbacks to a suspended caller by resuming its continuation with a
 * RequestResult. A CancellableContinuation can be resumed only once, so only one callback may fire
 * per instance.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities.data

import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityCallbacks
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import kotlinx.coroutines.CancellableContinuation

internal class UtilityResultCallback(
    private val barcode: String?,
    private val debtId: Long?,
    private val continuation: CancellableContinuation<RequestResult<Utility>>,
) : PostUtilityCallbacks {

    override fun utilityReady(utility: Utility) {
        continuation.resume(RequestResult.Success(utility), null)
    }

    /**
     * The flow initializer is ignored, and the caller gets Success with the utility, the same as
     * from utilityReady.
     */
    override fun utilityRequireMoreData(flowInitializer: FlowInitializer, utility: Utility) {
        continuation.resume(RequestResult.Success(utility), null)
    }

    /**
     * For barcode null, debtId 7 and status 404, the message ends with "barcode null and debt_id 7
     * status code: 404".
     */
    override fun utilityError(statusCode: Int?) {
        continuation.resume(
            RequestResult.Error("Error while getting utility for barcode $barcode and debt_id $debtId status code: $statusCode"),
            null,
        )
    }
}
