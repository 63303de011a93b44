/*
 * Supplies the processing screen's order data from the Redbanc API and attaches a tracking event
 * chosen by the order's status. Both public calls send their request first. They then pass the
 * response, together with a status-to-track function, to buildOrderDataApiModel, which reads the
 * flow id and amount from CalculatorPreferences at that moment. Checking an order tracks fewer
 * statuses than creating one. Statuses are matched case-insensitively, and any unlisted or null
 * status produces no track.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data.remote

import com.google.android.gms.internal.mlkit_vision_face.G4
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.processing.data.model.BaseResponseApiModel
import com.quanerex.android.cash_rails.business_component.processing.data.model.OrderDataApiModel
import com.quanerex.android.cash_rails.business_component.processing.data.model.ProcessingDataModel
import com.quanerex.android.cash_rails.business_component.processing.data.source.ProcessingDataSource
import com.quanerex.android.cash_rails.cashout.redbanc.data.remote.api.RedbancApi
import com.quanerex.android.cash_rails.commons.data.remote.model.AnalyticsApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.MelidataApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

internal class QrProcessingRedbancDataSourceImpl(
    private val redbancApi: RedbancApi,
    private val calculatorPreference: CalculatorPreferences
) : ProcessingDataSource {
    /**
     * Suspends for the API call, and the step is passed through unchanged.
     */
    override suspend fun goToCheckOrder(
        orderId: Long,
        step: Int
    ) = redbancApi.checkOrder(orderId, step).let { responseBody ->
        buildOrderDataApiModel(responseBody, ::getCheckOrderTrack)
    }

    override suspend fun goToCreateOrder(processingData: ProcessingDataModel) =
        redbancApi.createOrder(processingData)
            .let { responseBody ->
                buildOrderDataApiModel(responseBody, ::getCreateOrderTrack)
            }

    /**
     * Preferences are read after the response arrives, so the track carries the values stored at
     * that time; a missing flow id is sent as an empty string.
     */
    private fun buildOrderDataApiModel(
        responseBody: BaseResponseApiModel,
        getTrack: (status: String?, flowIdStarted: String, amount: String) -> TrackApiModel?
    ): OrderDataApiModel {
        val status = responseBody.status
        val flowId = calculatorPreference.getFlowId().orEmpty()
        val amount = calculatorPreference.getAmount().toString()
        return OrderDataApiModel(
            responseBody = responseBody,
            track = getTrack(status, flowId, amount)
        )
    }

    // Checking an order only tracks its final statuses
    private fun getCheckOrderTrack(status: String?, flowIdStarted: String, amount: String): TrackApiModel? =
        when (status?.uppercase()) {
            "CASHOUT_WITHDRAWN", "REJECTED", "RESULT_TIMEOUT" -> {
                G4.e(flowIdStarted, amount, status)
            }
            else -> {
                // A null status also lands here, since null?.uppercase() is null.
                null
            }
        }

    /**
     * Example: a response status of "pending" uppercases to PENDING and yields a view track whose
     * event holds flow_id and amount.
     */
    private fun getCreateOrderTrack(status: String?, flowIdStarted: String, amount: String): TrackApiModel? =
        when (status?.uppercase()) {
            "CASHOUT_WITHDRAWN", "REJECTED", "RESULT_TIMEOUT" -> {
                G4.e(flowIdStarted, amount, status)
            }
            "ERROR_QR_INVALID", "ERROR_INVALID" -> {
                // Invalid-QR errors are tracked only when an order is created, with the same
                // arguments as the final statuses.
                G4.e(flowIdStarted, amount, status)
            }
            "PENDING" -> {
                // The analytics part repeats the melidata path and leaves its other fields null.
                TrackApiModel(
                    type = "view",
                    melidata = MelidataApiModel(
                        melidataPath = "/cashout/redbanc/processing",
                        melidataEvent = hashMapOf(
                            "flow_id" to flowIdStarted,
                            "amount" to amount
                        )
                    ),
                    analytics = AnalyticsApiModel("/cashout/redbanc/processing", null, null, null, null, null)
                )
            }
            else -> {
                null
            }
        }
}
