/*
 * Groups an activity UI model, a payment-error background colour Int and a process-payment toolbar
 * flag into one value.
 */
package com.quanerex.android.instore.selling.facade.domain.model

import com.mercadopago.selling.activity.ui.state.domain.model.SellingActivityUiModel

data class SellingResourceProviders(
    val activityUiModel: SellingActivityUiModel,
    val paymentErrorBackgroundColor: Int,
    val needsShowProcessPaymentToolbar: Boolean
)
