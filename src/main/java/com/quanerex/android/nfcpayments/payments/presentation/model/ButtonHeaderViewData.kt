/*
 * Holds optional accessibility text and optional actions for one header button.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

import com.quanerex.android.nfcpayments.payments.domain.model.Action

data class ButtonHeaderViewData(
    val accessibilityText: String?,
    val actions: List<Action>?
)
