/*
 * Records an analytics event for the payment-methods request, then fetches payment methods for the
 * card. It builds a PaymentMethodsResponse for the callback from card fields and the first
 * discount in the result. The event is built from requestData, while the call itself uses the
 * separate bin, amount and type parameters, so the two can differ.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.payment.flow.fcu.engine.analytics.PaymentMethodEndpointRequestData
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.math.BigDecimal

internal suspend fun GetPaymentMethodsFunctionAction.executeRequest(
    requestData: PaymentMethodEndpointRequestData,
    bin: String,
    amount: BigDecimal,
    cardType: String,
    siteId: String,
    flowState: FlowState,
    card: Card
) {
    // Path and event data must be set before trackApp, which sends what is set at that moment.
    analytics.path = "payment/payment_methods/endpoint_request"
    analytics.eventData = EventData().apply {
        this["payment_methods_request"] = mapOf(
                "bin" to requestData.bin,
                "amount" to requestData.amount,
                "card_type" to requestData.cardType,
                "installments" to requestData.installments,
                "installments_scheme" to requestData.installmentsScheme,
                "mcc" to requestData.mcc
            )
    }
    analytics.trackApp()
    // A safe cast, so a missing cart or one of another type both give the default app id.
    val cart = getFieldValue(Fields.CART) as? Cart
    // A cart holding a reservation is sent with its own id
    val appId = if (cart != null && cart.hasReservationInCart()) {
        "RESERVATION_APP_ID_PLACEHOLDER"
    } else {
        "APP_ID_PLACEHOLDER"
    }
    // The amount goes out as a Double, with the action's installment scheme and MCC.
    val result = paymentUseCases.paymentServicesGatewayUseCase.repository.getPaymentMethods(
        appId,
        bin,
        amount.toDouble(),
        cardType,
        siteId,
        installmentsScheme(), codeMcc(),
        flowState
    )
    result.onSuccess {
        callback.onSuccess(
            PaymentMethodsResponse(
                cardTokenId = card.cardTokenId.ifEmpty { card.cvvToken.orEmpty() },
                currencySymbol = card.currencySymbol.orEmpty(),
                start = card.trxInfo?.tvr.orEmpty(),
                cartToken = card.cartToken,
                secondCartToken = card.secondCartToken.orEmpty(),
                isCurrecyParser = card.isCurrencyParser,
                discountDescription = it.discounts.orEmpty().getOrEmpty(0).promotionName.orEmpty(),
                totalAmount = (it.discounts.orEmpty()
                    .getOrEmpty(0).transactionDetails[TransactionDetailsColumnsEnum.AMOUNT.name]?.asType<Int>()
                    ?: amount.tryIntValue()).toBigDecimal(),
                amountWithOutDiscount = card.baseAmount,
                isDecline = card.isDecline,
            )
        )
    }
    result.onError {
        callback.onError(it)
    }
}
