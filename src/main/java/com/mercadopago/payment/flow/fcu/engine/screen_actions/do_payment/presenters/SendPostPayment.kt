/*
 * Records a tracking event for the post-payment request, then posts the payment through a visitor
 * built from the cart, the session and the form. The form's fields are turned into a tracking map
 * with defaults for nulls, and trackApp runs before the request is made. The visitor may also be
 * given integrator data before it is invoked. Its result goes to the success or error handler.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.math.BigDecimal

suspend fun DoPaymentPresenter.sendPostPayment(cart: Cart, integratorData: IntegratorData?, isOnlinePin: Boolean) {
    val tracker = tracker
    val form = postPaymentForm
    // The path is set before the event data and the trackApp call, so this event is recorded under
    // the endpoint request path.
    tracker.path = "payment/post_payment/endpoint_request"
    val eventData = EventData()
    // Null form values fall back to an empty string, zero or BigDecimal.ZERO, so no entry holds
    // null. is_unified_flow is always sent as false.
    eventData["post_payment_data"] = mapOf(
            "amount" to (form.amount ?: BigDecimal.ZERO),
            "bin" to (form.bin ?: ""),
            "financing_cost" to (form.financingCost ?: ""),
            "financing_rate" to (form.financingRate ?: 0),
            "reason" to (form.reason ?: ""),
            "currency_id" to (form.currencyId ?: ""),
            "payment_method_id" to (form.paymentMethodId ?: ""),
            "card_issuer_id" to (form.cardIssuerId ?: 0),
            "tag" to (form.tag ?: ""),
            "tag50" to (form.transactionData?.tag50 ?: ""),
            "tag8e" to (form.transactionData?.tag8e ?: ""),
            "tag95" to (form.transactionData?.tag95 ?: ""),
            "tag9b" to (form.transactionData?.tag9b ?: ""),
            "tag9f06" to (form.transactionData?.tag9f06 ?: ""),
            "tag9f33" to (form.transactionData?.tag9f33 ?: ""),
            "tag9f34" to (form.transactionData?.tag9f34 ?: ""),
            "pin_validation" to (form.transactionData?.pinValidation ?: ""),
            "poi_type" to (form.poiType ?: ""),
            "poi" to (form.poi ?: ""),
            "transaction_id" to (form.trxId ?: ""),
            "is_unified_flow" to false
        )
    tracker.setEventData(eventData)
    tracker.trackApp()

    val model = view as DoPaymentModel
    // The flow id depends on whether the cart holds a reservation
    val flowId = if (cart.hasReservationInCart()) "BD72ICT0FCR001F95270" else "BDFJ2450FCR001F95290"
    val sessionInfo = (model.sessionInfoRepository as SessionInfoRepository).getSessionInfo()
    val visitor = model.visitorFactory.getDoPaymentModelVisitor(
        model.paymentUseCase,
        flowId,
        sessionInfo.sessionId,
        form.trxId,
        form,
        isOnlinePin
    )
    // Integrator data goes to the visitor only when it is present, and it is applied before
    // useCaseInvoke runs.
    if (integratorData != null) {
        visitor.visit(integratorData)
    }
    val result = visitor.useCaseInvoke()
    result.fold({ onPostPaymentSuccess(it) }, { onPostPaymentError(it) })
}
