package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.ConfigDTO
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Contains the [MainSliderDTO] configuration options
 *
 * @param autoplay contains the autoplay settings for the [MainSliderDTO]
 */
@Model
data class MainSliderConfigDTO(
    @SerializedName("autoplay") val autoplay: MainSliderConfigAutoPlayDTO?,
) : ConfigDTO
