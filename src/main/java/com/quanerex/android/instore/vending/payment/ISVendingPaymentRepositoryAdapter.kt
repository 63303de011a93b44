/*
 * Sends a vending payment through the API with retries, wraps the raw response for the caller,
 * then builds two tracking events from the response's tracking info plus session and journey data.
 * The tracking work runs only after the API call succeeds, so a call that still fails after
 * retrying propagates its exception and dispatches nothing. Both events go to the orchestrator in
 * a single batch before the wrapped response is returned.
 */
package com.quanerex.android.instore.vending.payment

import android.os.Bundle
import com.quanerex.android.instore.commons.coroutines.retry
import com.quanerex.android.instore.commons.retry.RetryConfig
import com.quanerex.android.instore.core.crashtracking.CrashTracker
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.TrackBatch
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.track.FirebaseTrack
import com.quanerex.android.instore.core.tracking.middle_tracking.track.MelidataTrack
import com.quanerex.android.instore.core.tracking.middle_tracking.track.Track
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.vending.VendingWrapperResponse
import com.quanerex.android.instore.session.SessionInfo
import com.quanerex.android.instore.vending.payment.entities.PrimaryPaymentResponseHolder
import com.quanerex.android.instore.vending.payment.entities.VendingPaymentResponse
import java.util.concurrent.ConcurrentHashMap

internal class ISVendingPaymentRepositoryAdapter(
    private val paymentApi: VendingPaymentApi,
    private val retryPolice: RetryConfig,
    private val sessionInfo: SessionInfo,
    private val trackAdditionalInfo: TrackAdditionalInfo,
    private val deviceId: String,
    private val trackerOrchestrator: Orchestrator,
    private val paymentTrackable: PaymentTrackable,
    private val enabled: Boolean
) : PaymentObserver {

    override suspend fun pay(paymentRequest: PaymentRequest): PrimaryPaymentResponseHolder {
        // The retry helper receives the policy plus lambdas for the session and device id; only
        // the final result or failure of paymentApi.pay leaves this block.
        val response: VendingWrapperResponse = retry(
            retryPolice,
            { sessionInfo },
            { deviceId }
        ) {
            paymentApi.pay(paymentRequest)
        }
        val vendingResponse = PrimaryPaymentResponseHolder(
            VendingPaymentResponse(response)
        )

        val vendingId = response.vendingOperationContext?.vendingId
        val trackingInfo = response.trackingInfo
        val tracks = ArrayList<Track>()

        // Copying unknown entries into a new HashMap keeps the shared tracking info unmodified,
        // and getOrDefault covers a null trackingInfo.
        val melidataData = HashMap<String, Any?>(TrackingInfo.getOrDefault(trackingInfo).unknownEntries)
        melidataData["vending_id"] = vendingId
        melidataData["session_id"] = sessionInfo.sessionId
        // The new_session key is only ever set to true; for an ongoing session it is absent rather
        // than false.
        if (sessionInfo.isNewSession) {
            melidataData["new_session"] = true
        }
        val additionalData = ConcurrentHashMap<String, Any>()
        if (trackAdditionalInfo.hasJourneyData()) {
            additionalData["journey_id"] = trackAdditionalInfo.journeyId()
            additionalData["checkout_sub_flow_id"] = trackAdditionalInfo.checkoutSubFlowId()
        }
        // Because putAll runs last, journey keys overwrite any same-named keys that came from the
        // tracking info.
        melidataData.putAll(additionalData)
        tracks.add(MelidataTrack("/instore/post_payment", "event", null, melidataData))

        // Only these named keys are picked; when the result is null the Firebase event is sent
        // with an empty bundle.
        val wellKnownEntries = TrackingInfo.getOrDefault(trackingInfo)
            .getWellKnownEntries("site_id", "user_id", "collector_id", "total_price", "status", "currency", "store_id")
        val bundle = Bundle()
        if (wellKnownEntries != null) {
            for (entry in wellKnownEntries.entries) {
                // Conversion failures are reported and the entry is skipped
                val error: RuntimeException? = try {
                    // Keys are renamed for Firebase: total_price "12.50" becomes value 12.5 (null
                    // gives 0.0), and status "APPROVED" becomes success 1 while any other status
                    // gives 0.
                    when (entry.key as String) {
                        "total_price" -> bundle.putDouble(
                            "value",
                            if (entry.value == null) 0.0 else (entry.value as String).toDouble()
                        )
                        "status" -> bundle.putLong(
                            "success",
                            if ((entry.value as String).equals("approved", ignoreCase = true)) 1L else 0L
                        )
                        "currency" -> bundle.putString("currency", entry.value as String?)
                        else -> bundle.putString(entry.key as String, entry.value as String?)
                    }
                    null
                } catch (e: ClassCastException) {
                    e
                } catch (e: NumberFormatException) {
                    e
                }
                // A failed entry is reported with its key as an extra and the loop continues, so
                // one bad value never drops the whole event.
                if (error != null) {
                    val extras = CrashTracker.buildExtras("firebase_payment_tracker", entry.key as String)
                    CrashTracker.trackException(Exception("convert param exception", error), extras)
                }
            }
        }
        tracks.add(FirebaseTrack("instore_payment", bundle))

        trackerOrchestrator.dispatch(TrackBatch(tracks))

        return vendingResponse
    }

}
