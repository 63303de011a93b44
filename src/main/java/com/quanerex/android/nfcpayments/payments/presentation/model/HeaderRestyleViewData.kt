/*
 * Groups the back, settings and help header buttons, any of which may be absent.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

data class HeaderRestyleViewData(
        val backButton: ButtonHeaderViewData?,
        val settingsButton: ButtonHeaderViewData?,
        val helpButton: ButtonHeaderViewData?
)
