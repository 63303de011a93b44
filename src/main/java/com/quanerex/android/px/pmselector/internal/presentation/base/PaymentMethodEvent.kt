/*
 * Payment method events under BaseEvent2: a chosen Item, an added method carrying an Item.Action,
 * a reset, or a cancellation.
 */
package com.quanerex.android.px.pmselector.internal.presentation.base

import com.quanerex.android.px.pmselector.internal.model.Item

sealed class PaymentMethodEvent : BaseEvent2() {
    data class SelectedPaymentMethod(val data: Item) : PaymentMethodEvent()
    data class AddedNewPaymentMethod(val action: Item.Action) : PaymentMethodEvent()
    object Reset : PaymentMethodEvent()
    object Cancelled : PaymentMethodEvent()
}
