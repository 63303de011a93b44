/*
 * Pairs a toolbar icon with the redirect it leads to.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.domain.model

data class ToolbarActionData(
    val icon: String,
    val redirect: String
)
