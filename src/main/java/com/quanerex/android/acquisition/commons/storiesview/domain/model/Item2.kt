/*
 * Describes one story page: its resource, text, duration, optional footer, tracking data and
 * accessibility label.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model

import com.quanerex.android.acquisition.commons.core.dto.TrackModel

data class Item2(
    val resource: Resource2,
    val title: String,
    val description: String,
    val duration: Int,
    var footer: StoryFooter?,
    val track: TrackModel? = null,
    val accessibilityCurrentPage: String? = null
) {
    override fun toString(): String =
        "Item(resource=$resource, title=$title, description=$description, duration=$duration, " +
            "footer=$footer, track=$track, accessibilityCurrentPage=$accessibilityCurrentPage)"
}
