/*
 * Pairs a live View with its display time in seconds, optional footer, tracking data and
 * accessibility label.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model

import android.view.View
import com.quanerex.android.acquisition.commons.core.dto.TrackModel

data class StoriesViewProgress(
    val view: View,
    val durationInSeconds: Int,
    val footer: StoryFooter?,
    val track: TrackModel? = null,
    val accessibilityCurrentPage: String? = null
)
