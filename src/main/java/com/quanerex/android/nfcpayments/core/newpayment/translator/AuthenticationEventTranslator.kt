/*
 * Turns a verification request into an authentication-required event that carries a newly built
 * delegator. The base class routes each incoming event, and only a VerificationRequestedEvent
 * reaches onStartAuthentication here. That method copies the event's verification method, CVM
 * reset timeout and payment service into the delegator data and publishes the result on the
 * payment state. The base class and the delegator each get their unlock monitor from
 * UnlockMonitor.getInstance(context).
 */
package com.quanerex.android.nfcpayments.core.newpayment.translator

import android.content.Context
import com.quanerex.android.nfcpayments.core.newpayment.authentication.AuthenticationDelegatorData
import com.quanerex.android.nfcpayments.core.newpayment.authentication.AuthenticationDelegatorImpl
import com.quanerex.android.nfcpayments.core.newpayment.state.PaymentState
import com.quanerex.android.nfcpayments.core.newpayment.tracker.AuthRequiredTracker
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.authenticationrequired.AuthenticationRequiredHandler
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent2
import com.quanerex.android.nfcpayments.core.authentication.domain.listener.PaymentAuthListener
import com.quanerex.android.nfcpayments.core.core.featureflag.NfcFeatureFlagRepository
import com.quanerex.android.nfcpayments.core.storage.featureflag.FeatureFlagDataStorage
import com.quanerex.android.nfcpayments.core.utils.UnlockMonitor

/**
 * Translator that requests authentication through an [AuthenticationDelegatorImpl].
 */
internal class AuthenticationEventTranslator(
    private val authenticationState: PaymentState,
    private val context: Context
) : BasePaymentEventTranslator(authenticationState, deviceUnlockManager = UnlockMonitor.getInstance(context)) {

    /**
     * Overrides the base accessor so that every publish made by the base class goes to the state
     * passed to this translator, which is also the state handed to the base constructor.
     */
    override fun getState(): PaymentState = authenticationState

    /**
     * Runs once for each VerificationRequestedEvent. Every call builds new tracker, listener,
     * handler, feature-flag repository and delegator data instances, so this code carries no
     * per-request objects over from an earlier verification request.
     */
    override suspend fun onStartAuthentication(event: PaymentEvent2.VerificationRequestedEvent) {
        authenticationState.publish(
            PaymentEvent.PaymentEventAuthenticationRequired(
                authDelegator = AuthenticationDelegatorImpl(
                    authTracker = AuthRequiredTracker(),
                    authListener = PaymentAuthListener(),
                    nfcFeatureFlagManager = NfcFeatureFlagRepository(FeatureFlagDataStorage(context)),
                    context = context,
                    authRequiredHandler = AuthenticationRequiredHandler(),
                    data = AuthenticationDelegatorData(
                        verificationMethod = event.verificationMethod(),
                        cvmResetTimeout = event.cvmResetTimeout(),
                        paymentService = event.paymentService()
                    ),
                    deviceUnlockManager = UnlockMonitor.getInstance(context)
                )
            )
        )
    }
}
