/*
 * Holds a set of history keys and a map of accumulated values for print tracking.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.tracking.print

internal class PrintTrackingState(
    val history: Set<String>,
    val accumulated: Map<String, Any>
) {
    companion object
}
