package com.mercadopago.payment.flow.fcu.helpers

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

object PaymentMethodHelper {
    /**
     * Updates the payment method state based on the provided PaymentMethod object.
     *
     * This function sets the issuer ID, card type, and payment method field value within the flow state.
     * Additionally, it updates the notification with the payment method details.
     *
     * @param flowStateRepository The repository managing the flow state.
     * @param flowState The current state of the flow.
     * @param paymentMethod The payment method selected by the user, containing card and issuer information.
     */
    fun updatePaymentMethodState(
        flowStateRepository: FlowStateRepository,
        flowState: FlowState,
        paymentMethod: PaymentMethod
    ) {
        // issuerId is overwritten on every call and becomes null when there is no card issuer or
        // it has no id.
        paymentMethod.issuerId = paymentMethod.cardIssuer?.id?.toLong()

        // Card type fields are left untouched when paymentTypeId is null.
        paymentMethod.paymentTypeId?.let { paymentTypeId ->
            val cardType = CardType.fromName(paymentTypeId)

            flowStateRepository.setFieldValue(flowState, Fields.CARD_TYPE, cardType)

            // The card is null when the field is absent or not a Card, and then no card type is
            // set on it.
            val card = flowStateRepository.getFieldValue(flowState, Fields.CARD_INFORMATION) as? Card
            card?.cardType = cardType
            // The card information is written back even when it is absent
            flowStateRepository.setFieldValue(flowState, Fields.CARD_INFORMATION, card)
        }

        // Throws ClassCastException when flowState is not a FlowStateBase.
        flowStateRepository.setFieldValue(flowState as FlowStateBase, Fields.PAYMENT_METHOD_SELECTED, paymentMethod)

        // The notification comes from the final flow state, not from flowState, and is edited
        // without setFieldValue. Nothing changes when it is absent or not a Notification.
        flowStateRepository.getFieldValue(
            flowStateRepository.getFinalFlowState(),
            Fields.NOTIFICATION
        )?.let { notification ->
            (notification as? Notification)?.apply {
                this.ccBrand = paymentMethod.name
                this.ccType = paymentMethod.paymentTypeId
                this.issuer = paymentMethod.cardIssuer?.name
            }
        }
    }
}
