/*
 * Tracking block built by mapToHeaderTrack that pairs a header thumbnail with its close action's
 * tracking map.
 */
package com.quanerex.android.congrats.model.header

import com.quanerex.android.congrats.model.feedbackscreen.TrackBlock
import com.quanerex.android.congrats.model.thumbnail.Thumbnail

data class HeaderTrack(
    val thumbnail: Thumbnail,
    val action: Map<String, Any>
) : TrackBlock
