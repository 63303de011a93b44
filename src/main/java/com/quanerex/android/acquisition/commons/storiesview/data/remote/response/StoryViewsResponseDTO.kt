/*
 * Holds the top-level story views response and converts it into the domain StoryViews.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.acquisition.commons.storiesview.domain.model.StoryViews
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class StoryViewsResponseDTO(
    val header: HeaderDTO,
    val body: BodyDTO,
    val track: TrackModel
) : Serializable {
    fun toDomain(): StoryViews = StoryViews(
        header = header.toDomain(),
        body = body.toDomain(),
        track = track
    )
}
