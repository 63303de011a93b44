package com.quanerex.android.cash_rails.cashout.tecban.data.remote

import com.google.android.gms.internal.mlkit_vision_face.H4
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.processing.data.model.OrderDataApiModel
import com.quanerex.android.cash_rails.business_component.processing.data.model.ProcessingDataModel
import com.quanerex.android.cash_rails.business_component.processing.data.source.ProcessingDataSource
import com.quanerex.android.cash_rails.cashout.tecban.data.remote.api.TecbanRemoteApi
import com.quanerex.android.cash_rails.commons.data.remote.model.AnalyticsApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.MelidataApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

/**
 * Data source responsible for communicating with the Tecban Remote API to handle QR processing.
 * This class provides methods to create an order and check the order status using the [TecbanRemoteApi].
 *
 * @param tecbanApi The [TecbanRemoteApi] instance used to fetch and save order data.
 * @param calculatorPreference The [CalculatorPreferences] instance used to retrieve flow and amount.
 */
class QrProcessingTecbanDataSourceImpl(
    private val tecbanApi: TecbanRemoteApi,
    private val calculatorPreference: CalculatorPreferences,
) : ProcessingDataSource {

    /**
     * Fetches the status for one polling attempt and pairs the raw response with a track only for
     * the four final statuses listed below; any other status, including null, yields no track.
     */
    override suspend fun goToCheckOrder(orderId: Long, attempt: Int): OrderDataApiModel {
        val response = tecbanApi.fetchOrderStatus(orderId, attempt)
        val status = response.status
        // A missing flow id is passed on as an empty string instead of null.
        val flowId = calculatorPreference.flowId.orEmpty()
        // The tracked amount comes from the preferences, not from the response, and is sent as
        // text.
        val amount = calculatorPreference.amount.toString()

        // Matching ignores case, but the status is passed on with its original casing.
        val track = when (status?.uppercase()) {
            "CASHOUT_WITHDRAWN" -> H4.a(flowId, amount, status)
            "REJECTED" -> H4.a(flowId, amount, status)
            "RESULT_TIMEOUT" -> H4.a(flowId, amount, status)
            "ERROR_QR_INVALID" -> H4.a(flowId, amount, status)
            else -> null
        }

        return OrderDataApiModel(
            response,
            track,
        )
    }

    /**
     * Sends the order data and pairs the response with a track; unlike the status check, a PENDING
     * result is also tracked.
     */
    override suspend fun goToCreateOrder(data: ProcessingDataModel): OrderDataApiModel {
        val response = tecbanApi.saveOrderData(data)
        val status = response.status
        val flowId = calculatorPreference.flowId.orEmpty()
        val amount = calculatorPreference.amount.toString()

        val track = when (status?.uppercase()) {
            "CASHOUT_WITHDRAWN" -> H4.a(flowId, amount, status)
            // A pending order is tracked as a view of the processing screen
            "PENDING" -> TrackApiModel(
                "view",
                MelidataApiModel(
                    "/cashout/tecban/processing",
                    hashMapOf("flow_id" to flowId, "amount" to amount),
                ),
                AnalyticsApiModel("/cashout/tecban/processing", null, null, null, null, null),
            )
            "REJECTED" -> H4.a(flowId, amount, status)
            "RESULT_TIMEOUT" -> H4.a(flowId, amount, status)
            "ERROR_QR_INVALID" -> H4.a(flowId, amount, status)
            else -> null
        }

        return OrderDataApiModel(
            response,
            track,
        )
    }
}
