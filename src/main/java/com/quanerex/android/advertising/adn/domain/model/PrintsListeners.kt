/*
 * Declares a serializable callback for sending print events with threshold settings, an optional
 * visible-area PrintThreshold, a fast-loading flag and a completion callback.
 */
package com.quanerex.android.advertising.adn.domain.model

import com.quanerex.android.advertising.adn.domain.model.init.ThresholdSettings
import java.io.Serializable

interface PrintsListeners : Serializable {

    fun doSentPrintEvents(
        printsEvents: List<String>,
        thresholdSettings: ThresholdSettings,
        visibleItemsAreaSize: PrintThreshold?,
        isFastLoading: Boolean,
        onSentPrintEvents: () -> Unit
    )
}
