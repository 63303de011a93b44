/*
 * Either the back or the help action may be null.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.domain.model

data class ToolbarData(
    val back: ToolbarActionData?,
    val help: ToolbarActionData?
)
