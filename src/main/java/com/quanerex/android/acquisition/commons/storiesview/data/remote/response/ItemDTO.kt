package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.acquisition.commons.storiesview.domain.model.Item2
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ItemDTO(
    val resource: ResourceDTO,
    val title: String,
    val description: String,
    val duration: Int,
    val footer: FooterDTO?,
    val track: TrackModel? = null,
    @SerializedName("accessibility_current_page")
    val accessibilityCurrentPage: String? = null
) : Serializable {
    /**
     * The resource is always converted, and a null footer stays null. Track is handed over as the
     * same TrackModel with no conversion, and duration keeps its raw integer value.
     */
    fun toDomain() = Item2(
        resource = resource.toDomain(),
        title = title,
        description = description,
        duration = duration,
        footer = footer?.toDomain(),
        track = track,
        accessibilityCurrentPage = accessibilityCurrentPage
    )
}
