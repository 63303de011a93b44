/*
 * Stores a view name plus an optional label and params map.
 */
package com.quanerex.android.nfcpayments.core.utils.tracker

internal abstract class ViewTrackingEvent(
    private val view: String,
    private val label: String? = null,
    private val params: Map<String, Any>? = null
)
