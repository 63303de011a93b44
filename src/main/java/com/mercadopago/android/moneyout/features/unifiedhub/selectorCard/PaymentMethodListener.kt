/*
 * Relays the outcomes of a payment method selector back to PaymentSelectorActivity. A picked
 * method either updates a scheduled item, when a scheduled id exists, or is saved as query params
 * and opened through the callback's success deeplink. An empty result opens the void deeplink or
 * cancels, and an error cancels with the error's class name. When the selector type contains
 * "edit", results go back to the caller via setResult. Empty and error outcomes always finish the
 * activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard

import android.app.Activity.RESULT_CANCELED
import android.content.Intent

import com.google.android.gms.internal.mlkit_vision_common.N3
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.quanerex.android.px.pmselector.core.PaymentMethodCallback
import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.PaymentSelectorModel

/**
 * Listener for Payment Methods SDK.
 *
 * @param activity  the instance of PaymentSelectorActivity
 * @param viewModel the payment selector model
 */
class PaymentMethodListener(
    private val activity: PaymentSelectorActivity,
    private val viewModel: PaymentSelectorModel,
) : PaymentMethodCallback {

    override fun onPaymentMethodResult(result: PaymentMethodResult) {
        try {
            // The method is built first, so a failure here reaches the catch before any navigation
            // starts.
            val paymentMethod = activity.getSelectorViewModel().createAlternativePaymentMethod(result)
            val id = activity.getSelectorViewModel().getScheduledId()

            // A scheduled id means an existing item is updated; loading is shown and the activity
            // stays open.
            if (id != null) {
                activity.showLoading()
                activity.getSelectorViewModel().updatePaymentMethod(id, paymentMethod)
            } else {
                // If the callback, its success entry or its deeplink is null, nothing is launched.
                viewModel.getCallback()?.success?.deeplink?.let { deeplink ->
                    activity.getSelectorViewModel().savePaymentMethodInQueryParams(N3.e(paymentMethod))
                    val deeplinkWithParams = activity.getSelectorViewModel().addQueryParamsToDeeplink(deeplink)

                    activity.startActivity(SafeIntent(activity, Uri.parse(deeplinkWithParams)))
                }

                // Edit flows close after a pick; other flows without a scheduled id keep the
                // selector open.
                if (activity.getSelectorType().contains("edit")) {
                    activity.finish()
                }
            }
        } catch (exception: Exception) {
            // Without a content container the exception is swallowed and nothing is shown.
            activity.getContentContainer()?.let {
                R4.h(
                    it,
                    toTraceableError(exception),
                    ErrorRetryAction(exception, activity, 1)
                )
            }
        }
    }

    override fun onEmpty() {
        if (activity.getSelectorType().contains("edit")) {
            activity.setResult(RESULT_CANCELED)
        } else {
            viewModel.getCallback()?.void?.deeplink?.let {
                activity.startActivity(SafeIntent(activity, Uri.parse(activity.getSelectorViewModel().addQueryParamsToDeeplink(it))))
            }
        }
        activity.finish()
    }

    override fun onError(error: Throwable) {
        // Non-edit flows finish without setting any result.
        if (activity.getSelectorType().contains("edit")) {
            val resultIntent = Intent().apply {
                // Only the simple class name is passed, such as "IOException", not the message.
                putExtra("error_type", error.javaClass.simpleName)
            }
            activity.setResult(RESULT_CANCELED, resultIntent)
        }

        activity.finish()
    }
}
