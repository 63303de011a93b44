/*
 * Starts authentication for a contactless payment and records the first tap. startAuthentication
 * builds a TapContactlessPayListener from four event handlers, an activity launcher and the
 * translator, with each handler and the launcher built from the same context. It passes this
 * listener, together with the contactless payment type, to the object returned by e.a(), and then
 * tracks a first-tap event for the given transaction id.
 */
package com.quanerex.android.nfcpayments.core.newpayment.authentication

import android.content.Context
import com.welrotec.mfs.mwsdk.payment.e
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener
import com.quanerex.android.nfcpayments.core.newpayment.launcher.ActivityLauncherImpl
import com.quanerex.android.nfcpayments.core.newpayment.listener.LocalPushEventHandler
import com.quanerex.android.nfcpayments.core.newpayment.listener.PaymentErrorEventHandler
import com.quanerex.android.nfcpayments.core.newpayment.listener.TapListener
import com.quanerex.android.nfcpayments.core.newpayment.listener.TapListenerHelper
import com.quanerex.android.nfcpayments.core.newpayment.router.PaymentActivityRouterImpl
import com.quanerex.android.nfcpayments.core.newpayment.tracker.NfcPaymentTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.TapType
import com.quanerex.android.nfcpayments.core.newpayment.translator.NewPaymentTranslator
import com.quanerex.android.nfcpayments.core.payment.model.CPSPaymentType
import com.quanerex.android.nfcpayments.core.payment.model.PaymentTypeMapper
import com.quanerex.android.nfcpayments.core.tracking.OnTapTrackData

internal class ContactlessAuthenticator(
    private val context: Context,
    private val paymentTracker: NfcPaymentTracker,
    private val translator: NewPaymentTranslator
) : AuthenticationError2 {

    override suspend fun startAuthentication(transactionId: String) {
        val listener = TapContactlessPayListener(
            events = listOf(
                TapListenerHelper.FACTORY.create(context),
                TapListener.create(context),
                PaymentErrorEventHandler.FACTORY.create(context),
                LocalPushEventHandler.FACTORY.create(context)
            ),
            activityLauncher = ActivityLauncherImpl(PaymentActivityRouterImpl(context), context),
            translator = translator
        )

        // When e.a() returns null, the start is skipped, but the tap below is still tracked.
        e.a()?.startAuthentication(listener, PaymentTypeMapper.toPaymentType(CPSPaymentType.CONTACTLESS))

        // Tracked after the start call, and always recorded as FIRST_TAP whatever the outcome.
        paymentTracker.trackOnTap(OnTapTrackData(TapType.FIRST_TAP, transactionId))
    }
}
