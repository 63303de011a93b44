/*
 * Wraps an event payload as a FujiPrinter.Track whose key is the given unique id.
 */
package com.quanerex.android.mp.analytics.model

import com.quanerex.android.mp3.components.tracking.FujiPrinter

internal data class PrintProperties(
    private val uniqueId: String,
    val eventData: Map<String, Any>
) : FujiPrinter.Track {
    override val key: String
        get() = uniqueId
}
