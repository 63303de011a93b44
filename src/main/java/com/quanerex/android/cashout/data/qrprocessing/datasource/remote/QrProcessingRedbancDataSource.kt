/*
 * Wraps the Redbanc API so that each create or check call returns the server's
 * WithdrawAuthorization together with a view-tracking event chosen from its status. Both methods
 * read the cashout amount stored in preferences and the started-flow id, and attach them to the
 * event. Creating an order yields a processing event only when the order is pending. Checking
 * yields a congrats event for the terminal statuses and carries the status itself. Any other
 * status, or a null one, returns a null event.
 */
package com.quanerex.android.cashout.data.qrprocessing.datasource.remote

import com.quanerex.android.cashout.data.data_source.calculator.CashoutFlowPreferences
import com.quanerex.android.cashout.data.dtos.track.AnalyticsDTO
import com.quanerex.android.cashout.data.dtos.track.MelidataDTO
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.cashout.data.dtos.track.TrackTypeDTO
import com.quanerex.android.cashout.data.qrprocessing.api.RedbancApi
import com.quanerex.android.cashout.data.qrprocessing.datasource.QrProcessingDataSource
import com.quanerex.android.cashout.data.qrprocessing.dto.OrderDataDTO
import com.quanerex.android.cashout.data.qrprocessing.dto.OrderDataResponseDTO
import com.quanerex.android.cashout.data.repositories.QrDataStore
import java.util.Locale

internal class QrProcessingRedbancDataSource(private val api: RedbancApi,
                                    private val flowIdStartedDataSource: CashoutFlowPreferences,
                                    private val cashoutPreference: QrDataStore) :
    QrProcessingDataSource {
    override suspend fun goToCreateOrder(dto: OrderDataDTO?): OrderDataResponseDTO {
        val result = api.createOrder(dto)
        // The amount is read as a float that defaults to 0 and is then turned into text, so a
        // stored 1500 becomes "1500.0" and a missing key gives "0.0".
        val analyticsAndTrack = cashoutPreference.sharedPreferences.getFloat("cashout_amount", 0f).toString()
        val status = result.status
        val amount = analyticsAndTrack
        val flowIdStarted = flowIdStartedDataSource.getFlowStarted()
        // The status is upper-cased with the root locale, so "pending" or "Pending" also match. A
        // null status falls to the else branch and no event is produced.
        val trackResult = when (status?.uppercase(Locale.ROOT)) {
            "PENDING" -> {
                TrackDTO(
                    AnalyticsDTO("/cashout/redbanc/processing"),
                    MelidataDTO(hashMapOf(
                        "flow_id" to flowIdStarted,
                        "amount" to amount
                    ), null, "/cashout/redbanc/processing"),
                    TrackTypeDTO.VIEW
                )
            }
            else -> null
        }

        return OrderDataResponseDTO(result, trackResult)
    }

    override suspend fun goToCheckOrder(
        withdrawAuthorizationId: Long,
        attempt: Int,
    ): OrderDataResponseDTO {
        val result = api.checkOrder(withdrawAuthorizationId, attempt)
        val analyticsAndTrack = cashoutPreference.sharedPreferences.getFloat("cashout_amount", 0f).toString()
        val status = result.status
        val amount = analyticsAndTrack
        val flowIdStarted = flowIdStartedDataSource.getFlowStarted()
        // Only these three statuses trigger the event. "congrats_type" records which one it was,
        // as received before upper-casing, e.g. "Rejected" keeps its case.
        val trackResult = when (status?.uppercase(Locale.ROOT)) {
            "REJECTED",
            "CASHOUT_WITHDRAWN",
            "RESULT_TIMEOUT" -> {
                TrackDTO(
                    AnalyticsDTO("/cashout/redbanc/congrats"),
                    MelidataDTO(hashMapOf(
                        "congrats_type" to status,
                        "flow_id" to flowIdStarted,
                        "amount" to amount
                    ), null, "/cashout/redbanc/congrats"),
                    TrackTypeDTO.VIEW
                )
            }
            else -> null
        }

        return OrderDataResponseDTO(result, trackResult)
    }
}
