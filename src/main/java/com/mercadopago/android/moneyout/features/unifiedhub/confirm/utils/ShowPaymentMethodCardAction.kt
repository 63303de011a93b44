/*
 * Decides what happens when a payment method card is chosen on the review and confirm screen. If
 * the flow is not a transfers-checkout flow whose flow id contains pix_recurrent, it only tells
 * the view model to proceed. Inside such a flow it first calls isFirstCreate with true. It then
 * opens the method's form sheet in the bottom sheet if a method is already selected, or follows
 * the method's action deeplink otherwise.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.utils

import com.mercadopago.android.moneyout.databinding.ReviewConfirmBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation.ConfirmViewModel
import kotlin.reflect.KFunction

internal class ShowPaymentMethodCardAction(
    private val method: TransferCheckoutReviewAndConfirmResponse.PaymentMethod,
    private val binding: ReviewConfirmBinding,
    private val viewModel: ConfirmViewModel,
    private val isFirstCreate: KFunction<Unit>
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Both conditions must hold, and a null flowData makes each comparison false, which sends
        // the call down the plain proceed path.
        val isRecurrentCheckout = viewModel.flowData?.transfersCheckoutIntegration == true &&
            viewModel.flowData?.flowId?.contains("pix_recurrent") == true
        if (!isRecurrentCheckout) {
            viewModel.proceed()
            return
        }
        // isFirstCreate takes a single Boolean argument
        (isFirstCreate as (Boolean) -> Unit).invoke(true)
        if (viewModel.selectedMethod != null) {
            // If a method is selected but this method has no formSheet, nothing more happens.
            if (method.formSheet != null) {
                val paymentMethodSelector = binding.content.paymentMethodSelector
                val rycBottomSheet = binding.rycBottomSheet
                paymentMethodSelector.showFormSheet(viewModel, method, rycBottomSheet)
            }
        } else {
            // Nothing happens if action or its deeplink is null. Otherwise the deeplink is opened
            // along with the action's messageCallback.
            method.action?.let { actionPayload ->
                actionPayload.deeplink?.let { viewModel.openDeeplink(it, actionPayload.messageCallback) }
            }
        }
    }
}
