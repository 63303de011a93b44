/*
 * Parcelable header model with a list of icons, an optional helper button and three optional pill
 * messages; only lowLightPillMessage has a default. getTrackingData builds a map from the icons
 * and the non-null pill messages. It delegates each entry to that element's own getTrackingData,
 * and helperButton is not added.
 */
package com.quanerex.android.scannerscreen.model.header

import android.os.Parcelable
import com.quanerex.android.ccapsdui.common.TrackableElement
import com.quanerex.android.scannerscreen.model.button.Button
import kotlinx.parcelize.Parcelize

@Suppress("LongParameterList")
@Parcelize
internal data class Header(
    val icons: List<Icon>,
    val helperButton: Button?,
    val initialPillMessage: Text?,
    val processingPillMessage: Text?,
    val lowLightPillMessage: Text? = null
) : Parcelable, TrackableElement {

    // Pill messages are only tracked when present
    override fun getTrackingData(): Map<String, Any> = buildMap {
        // The icons key is always written. An empty icons list yields an empty list rather than a
        // missing key.
        put("icons", icons.map { it.getTrackingData() })
        initialPillMessage?.let { put("initial_pill_message", it.getTrackingData()) }
        processingPillMessage?.let { put("processing_pill_message", it.getTrackingData()) }
        lowLightPillMessage?.let { put("low_light_pill_message", it.getTrackingData()) }
    }
}
