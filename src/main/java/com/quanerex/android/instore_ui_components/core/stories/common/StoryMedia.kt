package com.quanerex.android.instore_ui_components.core.stories.common

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * A class representing a media to be use within stories.
 *
 * @property type of media.
 * @property url of media to display.
 * @property accessibilityDescription of media.
 * @property backgroundColor of media.
 */
@Model
data class StoryMedia(
    val type: StoryMediaType,
    val url: String,
    val accessibilityDescription: String? = null,
    val backgroundColor: String? = null
)
