package com.quanerex.android.instore_ui_components.core.stories.common

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * StoryStatus
 *
 * enum indicating the status of the story whether the story media was loaded or failed.
 *
 */
@Model
enum class StoryStatus {
    /**
     * Only loaded or failed outcomes exist, with no pending state.
     */
    LOADED, FAILED
}
