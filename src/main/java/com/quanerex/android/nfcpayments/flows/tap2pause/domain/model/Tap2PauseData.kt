/*
 * Bundles the screen's title, button label, image, timeout, delay and redirect with the request it
 * carries and an optional toolbar.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.domain.model

data class Tap2PauseData(
    val title: String,
    val buttonLabel: String,
    val imageResourceId: Int,
    val successRedirect: String,
    val timeout: Long,
    val redirectDelay: Long,
    val request: UnfreezeRequestData,
    val toolbar: ToolbarData? = null
)
