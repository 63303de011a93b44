/*
 * Carries the bottom sheet section of a remote static map configuration: a title, accessibility
 * text, labels, a swipe action, two buttons and tracking data, every field nullable so any may be
 * absent.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.MapEntryButtonApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class BottomSheetApiModel(
    val title: String?,
    val accessibilityText: String?,
    val odr: String?,
    val labels: List<LabelApiModel>?,
    val swipeAction: SwipeActionApiModel?,
    val primaryButton: MapEntryButtonApiModel?,
    val secondaryButton: MapEntryButtonApiModel?,
    val tracks: TrackApiModel?
) {
    /**
     * Prints all eight properties in constructor order, in the same format a data class generates
     * by default. A property added to the constructor will not appear here unless it is also added
     * to this string.
     */
    override fun toString(): String {
        return "BottomSheetApiModel(title=$title, accessibilityText=$accessibilityText, odr=$odr, labels=$labels, swipeAction=$swipeAction, primaryButton=$primaryButton, secondaryButton=$secondaryButton, tracks=$tracks)"
    }
}
