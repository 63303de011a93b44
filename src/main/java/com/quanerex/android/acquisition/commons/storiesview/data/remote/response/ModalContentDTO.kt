package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.acquisition.commons.storiesview.domain.model.ModalContent2
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ModalContentDTO(
    val title: String?,
    val description: String?,
    val buttons: List<ButtonDTO>,
    @SerializedName("buttons_distribution") val buttonsDistribution: String? = null,
    val track: TrackModel? = null,
    val icon: String
) : Serializable {
    /**
     * Button order is kept by map, and an empty buttons list gives an empty domain list.
     */
    fun toDomain(): ModalContent2 =
        ModalContent2(
            title = title,
            description = description,
            buttons = buttons.map { it.toDomain() },
            buttonsDistribution = buttonsDistribution,
            track = track,
            icon = icon
        )
}
