/*
 * Reacts to the view model's alternative-payment-method state. A change keeps any message it
 * carries and opens its deeplink. A delete clears the stored method, rewrites the last
 * payment-method row with the default description and back label, and shows the delete message in
 * a snackbar.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.utils.setTextOrGone
import com.mercadopago.android.digital_accounts_components.utils.showSnackbar
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.paymentMethod.PaymentMethodAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.AlternativePaymentMethodState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ChangeAlternativePaymentMethod
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.DeleteAction

fun ReviewAndConfirmActivity.handleAlternativePaymentMethodStatus(it: AlternativePaymentMethodState) {
    when (it) {
        is ChangeAlternativePaymentMethod -> {
            if (it.message != null) {
                // alternativeMessage is only overwritten when a message arrives, so any earlier
                // value is kept otherwise.
                alternativeMessage = it.message!!
            }
            startActivity(SafeIntent(this, Uri.parse(it.deeplink)))
        }

        is DeleteAction -> {
            viewModel.setAlternativePaymentMethodData(null)
            val paymentMethodComponent = binding.transferCheckoutContainer.paymentMethodComponent
            val backLabel =
                labels["transfer_ryc_default_alternative_payment_action_text"]
            val newDescription =
                labels["transfer_ryc_default_alternative_payment_description"]
            val paymentMethodBinding = paymentMethodComponent.binding
            try {
                paymentMethodBinding.paymentMethodList.layoutManager =
                    LinearLayoutManager(paymentMethodComponent.context)
                val adapter = paymentMethodBinding.paymentMethodList.adapter as PaymentMethodAdapter
                // Only the last row is rewritten; with an empty list lastIndex is -1, the indexing
                // throws and the catch below absorbs it, leaving the list, description and back
                // label unchanged.
                val lastIndex = adapter.details.size - 1
                // The row is replaced through copy with only description changed, so every other
                // field of that row is kept.
                adapter.details[lastIndex] =
                    adapter.details[lastIndex].copy(description = newDescription)
                adapter.notifyItemChanged(lastIndex)
                adapter.notifyItemChanged(lastIndex)
                paymentMethodBinding.alternativePaymentMethodAction.setTextOrGone(backLabel)
            } catch (e: Exception) {
                // Failures while updating the payment method list are ignored
            }
            // The snackbar is outside the try, so it still shows when updating the list fails.
            binding.root.showSnackbar(it.message, AndesSnackbarType.NEUTRAL)
        }
    }
}
