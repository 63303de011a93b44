package com.quanerex.android.ccapsdui.common

/**
 * Implementers that don't override trackingData report an empty map.
 */
interface TrackableElement {

    /**
     * Additional tracking data that can be added to the element.
     */
    val trackingData: Map<String, Any>
        get() = emptyMap()
}
