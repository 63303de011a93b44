/*
 * Handles alternative payment method states for the ReviewAndConfirmActivity bound as receiver. A
 * message state drops the alternative method from both the view model and TransferFlowSession. It
 * resets the last row of the payment method list and the action label to the default texts, then
 * shows the message in a neutral snackbar. A result state keeps a non-null selection on the
 * activity and passes its message on together with the activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.paymentMethod.PaymentMethodAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.AlternativePaymentMethodMessageState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.AlternativePaymentMethodResultState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.AlternativePaymentMethodState
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowSession
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReviewAndConfirmActivitySetObservers3(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ReviewAndConfirmActivity::class.java,
        "handleAlternativePaymentMethodStatus",
        "handleAlternativePaymentMethodStatus(Lcom/mercadopago/android/moneyout/features/unifiedhub/confirm/application/model/AlternativePaymentMethodState;)V",
        0
    ), Function1<AlternativePaymentMethodState, Unit> {

    override fun invoke(p0: AlternativePaymentMethodState) {
        val receiver = this.receiver as ReviewAndConfirmActivity
        val noRequest = ReviewAndConfirmActivity.NO_REQUEST
        if (p0 is AlternativePaymentMethodMessageState) {
            val viewModel = receiver.viewModel
            // Both the view model and the session are cleared, so neither one still holds the
            // earlier alternative method.
            viewModel.alternativePaymentMethod = null
            TransferFlowSession.alternativePaymentMethod = null
            val paymentMethodComponent = receiver.binding.reviewContent.paymentMethodComponent
            val actionText = receiver.texts["transfer_ryc_default_alternative_payment_action_text"]
            val description = receiver.texts["transfer_ryc_default_alternative_payment_description"]
            val componentBinding = paymentMethodComponent.binding
            // Any failure while updating the list is swallowed so that the snackbar below is still
            // shown. Such failures include an adapter that is null or not a PaymentMethodAdapter,
            // and an empty list.
            try {
                componentBinding.paymentMethodList.setLayoutManager(LinearLayoutManager(paymentMethodComponent.getContext()))
                val myAdapter = componentBinding.paymentMethodList.getAdapter() as PaymentMethodAdapter
                // Only the last item is rewritten. With 3 items, lastIndex is 2 and item 2 becomes
                // a copy with the default description, keeping its first and third components.
                // With 0 items, lastIndex is -1 and the indexing throws into the catch.
                val lastIndex = myAdapter.items.size - 1
                val items = myAdapter.items
                val detail = items[lastIndex]
                items[lastIndex] = detail.copy(detail.component1(), description, detail.component3())
                myAdapter.notifyItemChanged(lastIndex)
                myAdapter.notifyItemChanged(lastIndex)
                val actionView = componentBinding.alternativePaymentMethodAction
                ViewUtils.applyText(actionView, actionText)
            } catch (e: Exception) {
                // The list keeps its previous content when it can't be updated
            }
            val root = receiver.binding.root
            ViewUtils.showSnackbar(root, p0.message, AndesSnackbarType.NEUTRAL)
        } else {
            if (p0 !is AlternativePaymentMethodResultState) {
                throw NoWhenBranchMatchedException()
            }
            val resultState = p0
            val selection = resultState.selection
            // A null selection leaves the activity's previous alternativePaymentSelection
            // unchanged.
            if (selection != null) {
                receiver.alternativePaymentSelection = selection
            }
            m3.b(receiver, resultState.message)
        }
    }
}
