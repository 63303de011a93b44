/*
 * Calls the end-transaction API and reports the outcome to tracking before returning or
 * rethrowing. On success it dispatches one event built from the vending id and session params,
 * selected well-known response entries, and unknown entries from both the response and the
 * caller's tracking info. On failure it dispatches a failure event that carries the masked error
 * message, then rethrows the original exception so the caller still sees it. Each outcome is sent
 * as a batch holding a single track.
 */
package com.quanerex.android.instore.vending.endtransaction

import com.quanerex.android.instore.commons.mask.MaskHelper
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.TrackBatch
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.track.MelidataTrack2
import com.quanerex.android.instore.core.tracking.middle_tracking.track.Track2
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.vending.EndTransactionResponse
import com.quanerex.android.instore.session.SessionInfo

class ISEndTransactionRepositoryAdapter(
    private val endTransactionApi: EndTransactionApi,
    private val trackerOrchestrator: Orchestrator,
    private val endTransactionTrackable: EndTransactionTrackable,
    private val sessionInfo: SessionInfo,
    trackAdditionalInfo: TrackAdditionalInfo,
    private val maskHelper: MaskHelper
) : EndTransactionListener {

    override suspend fun endTransaction(endTransactionRequest: EndTransactionRequest, trackingInfo: TrackingInfo?): EndTransactionResponse {
        try {
            // The device profile id goes into the session id header, and the screen id goes into
            // the tracking id header.
            val response = endTransactionApi.endTransaction(
                sessionId = endTransactionRequest.getDeviceProfileId(),
                screenId = endTransactionRequest.getScreenId(),
                inStoreSessionId = endTransactionRequest.getInStoreSessionId(),
                endTransactionRequest = endTransactionRequest.getVendingData()
            )

            // Tracking runs inside the try, so an exception from it is handled like a failed call:
            // a failure event is sent and the exception is rethrown, even though the server
            // answered.
            trackResponse(response, endTransactionRequest, trackingInfo)

            return response
        } catch (e: Throwable) {
            val vendingId = endTransactionRequest.getVendingData().getVendingId()
            // The message is masked before it is placed in the track params.
            val description = maskHelper.mask(e.message)

            val tracks = ArrayList<Track2>()
            val params = EndTransactionTrackable.createParams(vendingId, sessionInfo)
            // Caller entries go in before the description, so a caller key named description is
            // overwritten by the masked message.
            params.putAll(TrackingInfo.getOrDefault(trackingInfo).unknownEntries)
            params.put(DESCRIPTION_PATH, description)
            tracks.add(MelidataTrack2(RESPONSE_END_TRANSACTION_FAILED_ROUTE, "event", null, params))

            trackerOrchestrator.dispatch(TrackBatch(tracks))

            throw e
        }
    }

    private fun trackResponse(response : EndTransactionResponse, endTransactionRequest: EndTransactionRequest, additionalTrackingInfo : TrackingInfo?) {
        // Without vending data no response event is dispatched, and the response is still
        // returned.
        if (endTransactionRequest.getVendingData() != null) {
            val vendingId = endTransactionRequest.getVendingData().getVendingId()
            val tracks = ArrayList<Track2>()
            val responseTrackingInfo = TrackingInfo.getOrDefault(response.getTrackingInfo())
            val params = EndTransactionTrackable.createParams(vendingId, sessionInfo)
            // Only the entries for the item price and end transaction status keys are taken from
            // the response's well-known data.
            params.putAll(responseTrackingInfo.getWellKnownEntries(ITEM_PRICE_PATH, END_TRANSACTION_STATUS_PATH))
            // Later putAll calls win on equal keys: caller entries override the response's unknown
            // entries, which override the well-known ones and the base params.
            params.putAll(responseTrackingInfo.unknownEntries)
            params.putAll(TrackingInfo.getOrDefault(additionalTrackingInfo).unknownEntries)
            tracks.add(MelidataTrack2(RESPONSE_END_TRANSACTION_ROUTE, "event", null, params))

            trackerOrchestrator.dispatch(TrackBatch(tracks))
        }
    }
}

private const val RESPONSE_END_TRANSACTION_ROUTE = "/instore/vending/response_end_transaction"
private const val RESPONSE_END_TRANSACTION_FAILED_ROUTE = "/instore/vending/response_end_transaction_failed"
private const val ITEM_PRICE_PATH = "item_price"
private const val END_TRANSACTION_STATUS_PATH = "end_transaction_status"
private const val DESCRIPTION_PATH = "description"
