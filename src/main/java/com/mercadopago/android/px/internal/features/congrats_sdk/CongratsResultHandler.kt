/*
 * Routes CongratsResult values for CongratsSdkActivity. The three CongratsResult kinds set up or
 * load the screen from a payment, congrats or feedback model. The PaymentCongratsAction kinds end
 * the activity. Each branch reads its payload from the matched subtype and calls the activity or
 * its view model directly.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk

import android.app.Activity
import android.content.Intent
import com.mercadopago.android.px.internal.features.payment_congrats.CongratsNavigator
import com.mercadopago.android.px.internal.features.payment_congrats.CongratsResult
import com.mercadopago.android.px.internal.features.payment_congrats.PaymentCongratsAction
import com.mercadopago.android.px.internal.viewmodel.BusinessPaymentModel

class CongratsResultHandler(private val receiver: CongratsSdkActivity) : Function1<CongratsResult, Unit> {
    public override fun invoke(p1: CongratsResult): Unit {
        when (p1) {
            is CongratsResult.Payment -> {
                receiver.configureFromPaymentModel((p1 as CongratsResult.Payment).paymentModel)
            }
            is CongratsResult.PaymentCongrats -> {
                receiver.configureFromPaymentCongrats((p1 as CongratsResult.PaymentCongrats).paymentCongratsModel)
            }
            is CongratsResult.FeedbackScreen -> {
                receiver.viewModel.loadFeedbackScreen((p1 as CongratsResult.FeedbackScreen).feedbackScreenModel)
            }
            is PaymentCongratsAction.FinishWithResult -> {
                val paymentResult = (p1 as PaymentCongratsAction.FinishWithResult).paymentModel

                val intent: Intent = Intent()
                // A BusinessPaymentModel gets Activity.RESULT_OK as the inner result code and
                // every other model gets 7. The activity's own result code is 202 either way.
                intent.putExtra("extra_result_code", if (paymentResult is BusinessPaymentModel) Activity.RESULT_OK else 7)
                receiver.setResult(202, intent)
                receiver.finish()
            }
            is PaymentCongratsAction.ChangePaymentMethod -> {
                // The activity's change-payment-method exit runs first, and then the navigator
                // receives this action and the activity.
                receiver.finishWithChangePaymentMethod()
                CongratsNavigator.navigateToChangePaymentMethod(p1, receiver)
            }
            is PaymentCongratsAction.ChangePaymentMethodWithDetails -> {
                // Follows the same order as the branch above but uses the navigator's variant with
                // details.
                receiver.finishWithChangePaymentMethod()
                CongratsNavigator.navigateToChangePaymentMethodWithDetails(p1, receiver)
            }
        }
    }
}
