package com.quanerex.android.instore_ui_components.core.stories.common

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * StoryMediaType
 *
 * enum indicating the media type related to the media provided as part of the stories.
 *
 */
@Model
enum class StoryMediaType {
    /**
     * Only image and video media are declared for stories.
     */
    IMAGE, VIDEO
}
