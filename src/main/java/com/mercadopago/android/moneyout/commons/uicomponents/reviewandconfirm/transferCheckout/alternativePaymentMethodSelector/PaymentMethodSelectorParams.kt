/*
 * Bundles the context, the form model and the continue callback used to build one payment method
 * form, and inflates that form's layout on demand.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.alternativePaymentMethodSelector

import android.content.Context
import android.view.LayoutInflater
import com.mercadopago.android.moneyout.databinding.TransferPaymentMethodSelectorBottomSheetFormBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutPaymentMethodForm
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

internal class PaymentMethodSelectorParams(
    val context: Context,
    val formModel: TransferCheckoutPaymentMethodForm,
    val onContinueClick: (TransferCheckoutReviewAndConfirmResponse.Action) -> Unit
) {

    /**
     * Inflated once, on first access, without a parent, so the root carries no layout params until
     * the selector assigns MATCH_PARENT ones.
     */
    val formBinding by lazy {
        TransferPaymentMethodSelectorBottomSheetFormBinding.inflate(
            LayoutInflater.from(context)
        )
    }
}
