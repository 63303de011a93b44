package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Contains the autoplay settings for the [MainSliderDTO].
 *
 * @param enabled true if autoplay is enabled, false otherwise
 * @param timer the time in milliseconds for each slide of the [MainSliderDTO]
 */
@Model
data class MainSliderConfigAutoPlayDTO(
    val enabled: Boolean?,
    val timer: Long?
)
