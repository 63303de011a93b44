/*
 * Immutable data for one button, whose tracking attributes may be null. Equality and copy come
 * from the data class, and ChildAttrs.ButtonsChildAttrs collects these buttons into lists.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

data class ButtonAttrs2(
    val text: String,
    val deeplink: String,
    val accessibilityText: String,
    val hierarchy: String,
    val size: String,
    val tracks: TrackAttrs?
) {
    // Reports itself as "ButtonAttrs", without the class name's suffix.
    override fun toString(): String =
        "ButtonAttrs(text=$text, deeplink=$deeplink, accessibilityText=$accessibilityText, hierarchy=$hierarchy, size=$size, tracks=$tracks)"
}
