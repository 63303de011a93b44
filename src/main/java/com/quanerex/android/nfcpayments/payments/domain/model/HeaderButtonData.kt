/*
 * Carries only accessibility text and an optional list of actions.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

data class HeaderButtonData(
    val accessibilityText: String?,
    val actions: List<Action2>?
)
