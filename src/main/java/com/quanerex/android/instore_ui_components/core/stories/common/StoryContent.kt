package com.quanerex.android.instore_ui_components.core.stories.common

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * StoryContent
 *
 * Base model used to display information as part of the stories.
 *
 */
@Model
sealed interface StoryContent {
    /**
     * Every story must carry both media and a non-null button.
     */
    val media: StoryMedia
    val button: StoryButton
}
