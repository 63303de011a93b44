package com.quanerex.android.instore_ui_components.core.stories.common

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * A class representing a button to be use within stories.
 *
 * @property text of buttons.
 * @property hierarchy of buttons.
 * @property deeplink of buttons.
 * @property backgroundColor of buttons.
 * @property actionType of buttons.
 */
@Model
data class StoryButton(
    val text: String,
    val hierarchy: AndesButtonHierarchy? = null,
    val deeplink: String? = null,
    val backgroundColor: String? = null,
    val actionType: StoryButtonActionType? = null
)
