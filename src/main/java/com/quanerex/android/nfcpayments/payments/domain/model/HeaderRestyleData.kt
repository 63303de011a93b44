/*
 * Nullable back, settings and help buttons, each of which must be passed because none has a
 * default.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

data class HeaderRestyleData(
    val backButton: HeaderButtonData?,
    val settingsButton: HeaderButtonData?,
    val helpButton: HeaderButtonData?
)
