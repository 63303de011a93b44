/*
 * Mutable holder for a flow id and an optional callback deeplink.
 */
package com.quanerex.android.da_management.features.pix.calculator.model

internal data class DeeplinkParams(
        var flowId: String,
        var callback: String? = null
)
