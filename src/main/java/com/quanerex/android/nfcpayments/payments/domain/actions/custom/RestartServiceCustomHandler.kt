/*
 * Restarts the payment flow in three steps: deactivate the current session, publish an advice
 * event on the payment state topic, then start authentication again. The action is ignored, and
 * only trackPath is passed on to startAuthentication.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import com.quanerex.android.nfcpayments.core.newpayment.authentication.AuthenticationError2
import com.quanerex.android.nfcpayments.core.newpayment.state.PaymentState2
import com.quanerex.android.nfcpayments.core.newpayment.translator.session.SessionManager2
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent
import com.quanerex.android.nfcpayments.payments.domain.model.Action2

internal class RestartServiceCustomHandler(
    private val topic: PaymentState2,
    private val preAuthInitializer: AuthenticationError2,
) : CustomActionHandler {
    override suspend fun handleAction(action: Action2, trackPath: String) {
        SessionManager2.deactivateSession()
        topic.publish(PaymentEvent.PaymentEventAdvice)
        preAuthInitializer.startAuthentication(trackPath)
    }
}
