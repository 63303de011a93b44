/*
 * Completes the put-card-token request for a CardTokenUpdateFuntionAction, acting as a
 * one-argument function whose branch is fixed at construction. On success it tracks the gateway
 * response, copies the holder name onto the card, stores the card, token and update flag in flow
 * state, and continues the action. On error it may register an offline decline, and it always
 * sends an error message to the screen.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.DecodePostResponse
import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineActionsImpl
import com.mercadopago.payment.flow.fcu.utils.StringUtils
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTrackerImpl

/**
 * Handles the outcome of the put card token request: [kind] 0 handles the gateway response,
 * any other value handles the request error.
 */
class PutCardTokenCallback(
    private val action: CardTokenUpdateFuntionAction,
    private val card: Card,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null response through. The string fields tracked below
                // then fall back to empty strings, and CARD_TOKEN is stored as null.
                val response = value as DecodePostResponse?
                val analytics = action.analytics
                // Reuses the action's tracker, replacing the request path set in execute with the
                // response path.
                analytics.path = "payment/put_card_token/gateway/endpoint_response"
                val eventData = EventData()
                eventData["data_gateway_response"] = mapOf(
                        "status" to (response?.status ?: ""),
                        "date_used" to (response?.usedDate ?: ""),
                        "id" to (response?.id ?: ""),
                        "date_created" to StringUtils.formatDate(response?.creationDate),
                        "last_four_digits" to (response?.lastFourDigits ?: ""),
                        "bin" to (response?.bin ?: ""),
                        "date_last_update" to StringUtils.formatDate(response?.lastModifiedDate),
                        "date_due" to StringUtils.formatDate(response?.dueDate)
                    )
                analytics.setEventData(eventData)
                analytics.trackApp()
                // A holder name returned by the gateway overwrites any name already on the card,
                // but only when one is present.
                response?.cardholder?.name?.let {
                    card.cardHolderName = it
                }
                // The card, token and update flag are all written before executeAction, so the
                // flow continues with them in state.
                action.setFieldValue(Fields.CARD_INFORMATION, card)
                action.setFieldValue(Fields.CARD_TOKEN, response?.id)
                action.setFieldValue(Fields.CARD_TOKEN_UPDATE, true)
                action.executeAction(action)
            }
            else -> {
                // The cast throws if the error branch receives anything other than a
                // PointApiError.
                val error = value as PointApiError
                // Decline registration is skipped when the flow state is not a FlowStateBase; the
                // error message is sent either way.
                val flowStateBase = action.getFlowState() as? FlowStateBase
                if (flowStateBase != null) {
                    // Both casts require the concrete tracker and decline-actions implementations;
                    // any other implementation throws ClassCastException.
                    val paymentAnalytics = action.paymentAnalytics as PaymentAnalyticsTrackerImpl
                    (paymentAnalytics.offlineDeclineActions as OfflineDeclineActionsImpl).registerDecline(
                        DeclineReason.Tokenization.CardToken.UpdateFailed,
                        flowStateBase
                    )
                }
                action.sendMessageToScreen(
                    message = EngineMessageTag.ERROR_PUT_TOKENICE_CARD_RESPONSE,
                    metadata = arrayListOf(error)
                )
            }
        }
    }
}
