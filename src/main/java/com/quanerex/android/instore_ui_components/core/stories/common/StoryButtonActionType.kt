package com.quanerex.android.instore_ui_components.core.stories.common

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * StoryButtonActionType
 *
 * Enum indicating the action type happening when interacting with a [StoryButton].
 *
 */
@Model
enum class StoryButtonActionType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinals.
     */
    CLOSE, NAVIGATE, NAVIGATE_AND_CLOSE
}
