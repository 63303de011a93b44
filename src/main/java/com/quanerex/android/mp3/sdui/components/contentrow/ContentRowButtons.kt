package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Interface of the content row Buttons
 * Content row buttons may be:
 *  - Simple action buttons: a simple primary button and an action secondary button.
 *  - Simple buttons: a single simple button with an optional size.
 *  - Action buttons: two action buttons.
 */
sealed interface ContentRowButtons {

    /**
     * @property primary Simple button component with text
     * @property secondary Action button with an icon
     */
    @Model
    data class SimpleAction(
        val primary: ContentRowButton.Simple,
        val secondary: ContentRowButton.Action
    ): ContentRowButtons

    /**
     * @property primary Simple button component with text
     * @property size Size of the button
     */
    @Model
    data class Simple(
        val primary: ContentRowButton.Simple,
        private val size: ContentRowButtonSize? = null
    ): ContentRowButtons {
        /**
         * The size is optional in the payload and falls back to MEDIUM. The field is private, so
         * renderers read it only through getSize and never handle null.
         */
        fun getSize() = size ?: ContentRowButtonSize.MEDIUM
    }

    /**
     * @property primary Action button with an icon
     * @property secondary Action button with an icon
     */
    @Model
    data class ActionButtons(
        val primary: ContentRowButton.Action,
        val secondary: ContentRowButton.Action
    ): ContentRowButtons

}
