/*
 * Actions under the same BaseAction2 root as LoadState: confirming a payment method result, adding
 * a method through a card form, or dismissing.
 */
package com.quanerex.android.px.pmselector.internal.presentation.base

import com.quanerex.android.cardform.CardForm
import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult

sealed class PaymentMethodAction : BaseAction2() {
    data class ConfirmSelection(val paymentMethodResult: PaymentMethodResult) : PaymentMethodAction()
    data class AddNewPaymentMethod(val cardForm: CardForm) : PaymentMethodAction()
    object Dismiss2 : PaymentMethodAction()
}
