/*
 * Describes a button's icon, title, styling, visibility and actions; every field is nullable, so
 * readers must handle absent values.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

import com.quanerex.android.nfcpayments.payments.domain.model.Action

data class ButtonViewData(
    val icon: String?,
    val titleButton: String?,
    val accessibilityText: String?,
    val actions: List<Action>?,
    val size: String?,
    val hierarchy: String?,
    val textColor: String?,
    val visibility: Boolean?
)
