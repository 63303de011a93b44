package com.quanerex.android.dami_ui_components.track_handler.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Modal Track DTO model
 *
 * @property type type of the current Modal Track, possible values are: view, event, app
 * @property category category of the current Modal Track
 * @property action action of the current Modal Track
 * @property extraData extra data needed by each specific tracker to process the current Modal Track
 * @property trackers list of TrackerType to identify with which specific track providers the current Modal Track should work, possible values are: meli_data and google_analytics
 */
@Keep
data class ModalTrackDTO(
    val type: Type?,
    val category: String?,
    val action: String?,
    @SerializedName("extra_data") val extraData: HashMap<String, String>?,
    val trackers: List<TrackerType>?
) {
    /**
     * Type of track process
     */
    enum class Type {
        /**
         * Gson matches these lowercase JSON values, e.g. "view" to VIEW. Constant names must stay
         * equal to ModalTrack.Type for the mapper.
         */
        @SerializedName("view") VIEW,
        @SerializedName("event") EVENT,
        @SerializedName("app") APP
    }

    /**
     * Type of tracker used in the tracking process
     */
    enum class TrackerType {
        /**
         * "meli_data" in JSON becomes MELI_DATA, which then maps by name to
         * ModalTrack.TrackerType.
         */
        @SerializedName("meli_data") MELI_DATA,
        @SerializedName("google_analytics") GOOGLE_ANALYTICS
    }
}
