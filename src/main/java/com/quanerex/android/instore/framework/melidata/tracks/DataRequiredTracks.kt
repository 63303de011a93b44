/*
 * Builds the analytics tracks for a screen that asks the user for required data. These are a view
 * track when it shows, continue and back events, a friction track that carries the masked input,
 * and an error event for when the data can't be set. Every screen-scoped track takes its path from
 * requiredDataPath, so screen "dni" gives "/instore/data_required/dni", with "/continue" or
 * "/back" added for the events. The getters build extra data again on each read, from the tracking
 * info's unknown entries plus the data key and the input length limits.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.commons.mask.MaskRuleSet
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.EventTrackData
import com.quanerex.android.instore.framework.melidata.core.ViewTrackData

object DataRequiredTracks {

    /**
     * Sends the failure message under "error" and lists that key among the masked keys, so the
     * value is never sent as plain text by this track's own setup.
     */
    class CantSetRequiredDataTrack(private val error: String?) : EventTrackData(
        path = "/instore/error/cant_set_required_data",
    ) {

        override val extraData: Map<String, Any?>
            get() = mutableMapOf<String, Any?>().apply {
                put("error", error)
            }

        override val maskedKeys: List<String>
            get() = listOf("error")

        companion object
    }

    /**
     * Declares no extra data of its own. The friction base class carries the masked input as the
     * message and the map from requiredDataExtras as its extra info, attributed to "user".
     */
    class DataRequiredTrack(
        screen: String,
        currentTrackingInformation: TrackingInfo?,
        inputValue: String?,
        dataKey: String?,
        maskHelper: MaskRuleSet
    ) : FrictionTrack2(
        id = "data_required",
        path2 = requiredDataPath(screen),
        message = maskHelper.mask(inputValue),
        style = "screen",
        extraInfo = requiredDataExtras(currentTrackingInformation, dataKey),
        attributableTo = "user"
    )

    class DataRequiredScreenTrack(
        screen: String,
        private val info: TrackingInfo?,
        private val minInputLength: Int?,
        private val maxInputLength: Int,
        private val dataKey: String?
    ) : ViewTrackData(
        path = requiredDataPath(screen)
    ) {
        override val maskedKeys: List<String>
            get() = listOf("qr_data")
        override val extraData: Map<String, Any?>
            get() = buildRequiredDataEntries(info, dataKey, minInputLength, maxInputLength)

    }

    class DataRequiredContinueTrack(
        screen: String,
        private val info: TrackingInfo?,
        private val minInputLength: Int?,
        private val maxInputLength: Int,
        private val inputLength: Int,
        private val dataKey: String?
    ) : EventTrackData(
        path = "${requiredDataPath(screen)}/continue",
    ) {

        /**
         * Adds the typed length to the shared entries. For example, min 3, max 10 and input 7 give
         * min_input_length 3, max_input_length 10, input_length 7, plus data_key.
         */
        override val extraData: Map<String, Any?>
            get() = buildRequiredDataEntries(info, dataKey, minInputLength, maxInputLength).apply {
                put("input_length", inputLength)
            }

        companion object
    }

    class DataRequiredBackTrack(
        screen: String,
        private val info: TrackingInfo?,
        private val minInputLength: Int?,
        private val maxInputLength: Int,
        private val dataKey: String?
    ) : EventTrackData(
        path = "${requiredDataPath(screen)}/back",
    ) {

        override val extraData: Map<String, Any?>
            get() = buildRequiredDataEntries(info, dataKey, minInputLength, maxInputLength)

        companion object
    }

    fun requiredDataPath(screen: String): String {
        return "/instore/data_required/$screen"
    }

    private fun requiredDataExtras(
        currentTrackingInformation: TrackingInfo?,
        dataKey: String?
    ): MutableMap<String, Any?> {
        // When the info is null, a new empty map is used, so data_key is still sent on its own.
        val extras = currentTrackingInformation?.unknownEntries ?: mutableMapOf()
        extras["data_key"] = dataKey

        // Copies qr_data only when the well-known entry is a String. A missing entry or one of
        // another type is left out rather than added as null.
        val qrData = currentTrackingInformation?.wellKnownEntries?.get("qr_data") as? String
        qrData?.run { extras["qr_data"] = qrData }

        return extras
    }

    private fun buildRequiredDataEntries(
        info: TrackingInfo?,
        dataKey: String?,
        minInputLength: Int?,
        maxInputLength: Int
    ): MutableMap<String, Any?> {
        // Puts min_input_length even when it is null, so the key is present with a null value.
        val unknownEntries = TrackingInfo.getOrDefault(info).unknownEntries.apply {
            put("data_key", dataKey)
            put("min_input_length", minInputLength)
            put("max_input_length", maxInputLength)
        }
        return unknownEntries
    }
}
