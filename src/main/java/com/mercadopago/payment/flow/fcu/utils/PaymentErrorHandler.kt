package com.mercadopago.payment.flow.fcu.utils

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineActions
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker

/**
 * Every call reports exactly one decline reason through launchPostOfflineDecline. paymentAnalytics
 * must be an AnalyticsTracker whose offlineDeclineActions is an OfflineDeclineActions, or the
 * casts throw ClassCastException. A null error has a null status and falls to GenericPostPaymentsDecline.
 * Messages match exactly and case-sensitively, so any other server wording also yields
 * GenericPostPaymentsDecline. Both card token messages map to one reason.
 */
class PaymentErrorHandler(val paymentAnalytics: PaymentAnalyticsTracker) {
    // Only 400 and 403 responses are mapped to a specific decline reason; everything else is a card decline.
    fun handleError(error: PointApiError?, flowState: FlowStateBase) {
        ((paymentAnalytics as AnalyticsTracker).offlineDeclineActions as OfflineDeclineActions).launchPostOfflineDecline(
            if (error?.status in listOf(400, 403)) when (error?.message) {
                "invalid_card_number_length" -> DeclineReason.PostPaymentsDecline.InvalidCardNumberLengthDecline
                "You can not access this resource" -> DeclineReason.PostPaymentsDecline.UnauthorizedDecline
                "invalid_installments" -> DeclineReason.PostPaymentsDecline.InvalidInstallmentsDecline
                "cannot_infer_payment_method" -> DeclineReason.PostPaymentsDecline.WrongPaymentMethodDecline
                "invalid_card_token" -> DeclineReason.PostPaymentsDecline.InvalidCardTokenDecline
                "invalid_card_token_id" -> DeclineReason.PostPaymentsDecline.InvalidCardTokenDecline
                "security_code_id_can_t_be_null" -> DeclineReason.PostPaymentsDecline.NullSecurityCodeDecline
                "invalid_card_number_validation" -> DeclineReason.PostPaymentsDecline.InvalidCardNumberDecline
                "invalid operator scopes" -> DeclineReason.PostPaymentsDecline.ScopeDecline
                "invalid_transaction_amount" -> DeclineReason.PostPaymentsDecline.InvalidAmountDecline
                "invalid_security_code_length" -> DeclineReason.PostPaymentsDecline.InvalidSecurityCodeDecline
                else -> DeclineReason.PostPaymentsDecline.GenericPostPaymentsDecline
            } else DeclineReason.PostPaymentsDecline.GenericPostPaymentsDecline, flowState
        )
    }

    companion object
}
