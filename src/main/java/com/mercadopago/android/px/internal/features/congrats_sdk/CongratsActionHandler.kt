/*
 * Carries out CongratsAction values for CongratsSdkActivity. FinishWithResult and RecoverPayment
 * end the activity with a result intent, and ChangePaymentMethod uses the activity's own
 * change-payment-method exit. Deeplink and Remedy open another screen without finishing. Result
 * extras are written under fixed string keys, so whatever reads the result must use the same keys.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk

import android.content.Intent
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.FeedbackScreenFrictionTracker
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CongratsAction
import com.mercadopago.android.px.internal.features.payment_result.remedies.PaymentRemedies
import com.mercadopago.android.px.internal.util.RouterIntentFactory
import com.mercadopago.android.px.internal.viewmodel.RecoverPaymentPostProcessAction
import com.mercadopago.android.px.model.exceptions.MercadoPagoError

class CongratsActionHandler(private val receiver: CongratsSdkActivity) : Function1<CongratsAction, Unit> {
    public override fun invoke(p1: CongratsAction): Unit {
        when (p1) {
            is CongratsAction.FinishWithResult -> {
                // The result starts from the post-payment action's own intent when there is one,
                // so that intent's content goes back with the result; otherwise it starts from an
                // empty intent.
                val intent: Intent = if ((p1 as CongratsAction.FinishWithResult).postPaymentAction != null)
                    (p1 as CongratsAction.FinishWithResult).postPaymentAction!!.toIntent()
                else
                    Intent()

                // The same three extras are added in both cases, and a null backUrl or redirectUrl
                // is stored as a null extra.
                intent.putExtra("extra_result_code", (p1 as CongratsAction.FinishWithResult).resultCode)
                intent.putExtra("back_url", (p1 as CongratsAction.FinishWithResult).backUrl)
                intent.putExtra("redirect_url", (p1 as CongratsAction.FinishWithResult).redirectUrl)
                // The result has to be set before finish() for the caller to receive it.
                receiver.setResult(202, intent)
                receiver.finish()
            }
            CongratsAction.ChangePaymentMethod -> {
                receiver.finishWithChangePaymentMethod()
            }
            is CongratsAction.Deeplink -> {
                // If startActivity fails, for example because nothing handles the deeplink, the
                // error is caught here and tracked as a non-recoverable friction event instead of
                // ending the screen.
                runCatching {
                    receiver.startActivity(RouterIntentFactory.createIntent(receiver, (p1 as CongratsAction.Deeplink).deeplink))
                }.onFailure {
                    val message = it.localizedMessage.orEmpty()
                    receiver.viewModel.trackEvent(FeedbackScreenFrictionTracker("feedback_screen/deeplink_fail", MercadoPagoError.createNotRecoverable(message)))
                }
            }
            is CongratsAction.Remedy -> PaymentRemedies.openRemedy((p1 as CongratsAction.Remedy).tracker, receiver, (p1 as CongratsAction.Remedy).deeplink)
            CongratsAction.RecoverPayment -> {
                val intent: Intent = Intent()
                // This intent holds only what addToIntent adds for the recover-payment action. It
                // is returned with a different result code from the one FinishWithResult uses.
                RecoverPaymentPostProcessAction().addToIntent(intent)
                receiver.setResult(201, intent)
                receiver.finish()
            }
        }
    }
}
