/*
 * Holds what a payment method selector bottom sheet needs: a context, the form data, and a
 * callback that receives the chosen action.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.alternativePaymentMethodSelector

import android.content.Context
import android.view.LayoutInflater
import com.mercadopago.android.moneyout.databinding.TransferPaymentSelectorBottomSheetBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutPaymentMethodForm
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

class TransferPaymentSelectorBottomSheetFormBuilder(
    val context: Context,
    val formModel: TransferCheckoutPaymentMethodForm,
    val onContinueClick: (TransferCheckoutReviewAndConfirmResponse.Action) -> Unit
) {
    /**
     * Inflated once, on first read, from the given context and without a parent view.
     */
    val binding: TransferPaymentSelectorBottomSheetBinding by lazy {
        TransferPaymentSelectorBottomSheetBinding.inflate(LayoutInflater.from(context))
    }
}
