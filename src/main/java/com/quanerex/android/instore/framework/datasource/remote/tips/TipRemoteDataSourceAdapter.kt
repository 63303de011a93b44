/*
 * Adds or removes a tip on an in-store order through TipPreferenceApi and returns the updated
 * CheckoutData. Each public method runs its private call inside retryDefault with the injected
 * RetryConfig. The private call sends an InitCallTrack before every attempt, the error callback
 * sends an EndCallTrack with the HTTP status and message, and one EndCallTrack with 200 follows
 * once the retried block returns.
 */
package com.quanerex.android.instore.framework.datasource.remote.tips

import com.quanerex.android.instore.commons.coroutines.retryDefault
import com.quanerex.android.instore.commons.retry.RetryConfig
import com.quanerex.android.instore.core.utils.ApiName
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.framework.datasource.api.TipPreferenceApi
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.EndCallTrack
import com.quanerex.android.instore.framework.melidata.tracks.InitCallTrack
import com.quanerex.android.instore.framework.model.tips.NewTipData
import com.quanerex.android.instore.framework.model.tips.NewTipRequest

internal class TipRemoteDataSourceAdapter(
    private val api: TipPreferenceApi,
    private val retryPolice: RetryConfig,
    private val tracker: TrackSender
) : RemoteTipsDataSource {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    suspend fun addTipToOrder(
        inStoreOrderId: Long,
        tipData: NewTipData,
        sessionId: String
    ): CheckoutData {
        // The request is built once outside the retried block, so every attempt sends the same
        // data; if the first attempt fails and the second succeeds, tracking reads Init, End with
        // the error status, Init, End 200.
        val request = NewTipRequest(
            inStoreOrderId,
            tipData.amount,
            tipData.checkoutData,
            tipData.tipDescription
        )

        // Each failed attempt is tracked with its HTTP status before retrying
        return retryDefault(retryPolice, { error, _ ->
            val httpStatus = ErrorUtils.getHttpStatusCode(error)
            tracker.track( EndCallTrack(ApiName.TIP_UPDATE, httpStatus, error.message))
        }) { addTip(sessionId, request) }
            .also {
                // Reached only when the retried block returns; the 200 is fixed here, not read
                // from the response.
                tracker.track( EndCallTrack(ApiName.TIP_UPDATE, 200))
            }
    }

    /**
     * Same retry and tracking flow as addTipToOrder under TIP_DELETE; the API takes the session id
     * before the order id.
     */
    suspend fun deleteTipInOrder(inStoreOrderId: Long, sessionId: String): CheckoutData {
        return retryDefault(retryPolice, { error, _ ->
            val httpStatus = ErrorUtils.getHttpStatusCode(error)
            tracker.track( EndCallTrack(ApiName.TIP_DELETE, httpStatus, error.message))
        }) { deleteTip(inStoreOrderId, sessionId) }
            .also {
                tracker.track( EndCallTrack(ApiName.TIP_DELETE, 200))
            }
    }

    private suspend fun addTip(sessionId: String, request: NewTipRequest): CheckoutData {
        tracker.track( InitCallTrack(ApiName.TIP_UPDATE))
        // A null unwrapped body makes checkNotNull throw IllegalStateException, and a body of
        // another type fails the cast, so either is thrown inside the retried block.
        return api.createTipPreferenceItem(sessionId, request)
            .run { checkNotNull(ErrorUtils.unwrapResponse(this)) as CheckoutData }
    }

    private suspend fun deleteTip(inStoreOrderId: Long, sessionId: String): CheckoutData {
        tracker.track( InitCallTrack(ApiName.TIP_DELETE))
        return api.deleteTipPreferenceItem(sessionId, inStoreOrderId)
            .run { checkNotNull(ErrorUtils.unwrapResponse(this)) as CheckoutData }
    }
}
