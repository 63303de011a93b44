package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.ContentDTO
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents a Main Slider.
 *
 * @param config contains the [MainSliderDTO] configuration options
 * @param items [MainSliderChildDTO] list - Every children here is a single banner
 */
@Model
data class MainSliderDTO(
    @SerializedName("config") val config: MainSliderConfigDTO?,
    @SerializedName("banners") val items: List<ContentDTO> = emptyList()
) : ContentDTO() {

    /**
     * The banners serve as this slider's ContentDTO children; when the constructor default is
     * used, children is an empty list.
     */
    override val children: List<ContentDTO>
        get() = items
}
