/*
 * Holds one segmented entity search screen: a title, ordered SegmentsSection groups, an optional
 * header section and menu button, search settings, and tracking data that defaults to null.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.TracksInformation
import java.io.Serializable
import java.util.ArrayList

@Model
data class EntitiesSegmentsScreen(
    val title: String,
    val segments: ArrayList<SegmentsSection>,
    val search: com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Search,
    val searchType: String,
    val menu: com.quanerex.android.singleplayer.billpayments.common.dto.Button?,
    val header: SegmentsSection?,
    val tracksInformation: TracksInformation? = null
) : Serializable {
    companion object {
        /**
         * Fixed stream id: Java serialization rejects stored data whose class reports a different
         * value.
         */
        private const val serialVersionUID = 7034523764584309422L
    }
}
