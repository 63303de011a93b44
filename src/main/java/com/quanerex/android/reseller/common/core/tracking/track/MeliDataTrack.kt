/*
 * Describes one tracking event, with a fixed "melidata" tracker key that TrackOrchestrator uses
 * for routing.
 */
package com.quanerex.android.reseller.common.core.tracking.track

data class MeliDataTrack(
    val path: String?,
    val melidataType: String,
    val stream: String? = null,
    val data: Map<String, *>? = null,
    val fragmentData: Any? = null
) : TrackingEvent {
    override val trackerKey = "melidata"

    /**
     * Builds a track without a stream or fragment data. The data stays null unless data() is
     * called.
     */
    class Builder(
        private val path: String,
        private val melidataType: String,
    ) {
        private var data: HashMap<String, Any?>? = null

        fun data(data: HashMap<String, Any?>) = apply { this.data = data }

        fun build() = MeliDataTrack(
            path = path,
            melidataType = melidataType,
            data = data
        )
    }
}
