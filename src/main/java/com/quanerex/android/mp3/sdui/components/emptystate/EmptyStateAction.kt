/*
 * Defines an empty state's action as either a button or a text link, each pairing a label with the
 * action run on tap.
 */
package com.quanerex.android.mp3.sdui.components.emptystate

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
sealed interface EmptyStateAction {

    @Model
    data class Button(val text: String, val onTap: FujiSDUIActionModel) : EmptyStateAction

    @Model
    data class TextLink(val text: String, val onTap: FujiSDUIActionModel) : EmptyStateAction
}
