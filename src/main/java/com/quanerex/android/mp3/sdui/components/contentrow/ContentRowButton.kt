package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Only a namespace for the two button models: the private constructor means ContentRowButton
 * itself is never instantiated.
 */
class ContentRowButton private constructor() {

    /**
     * @property icon Icon to show in the first slot
     * @property accessibilityText Text for accessibility
     * @property onTap Action to execute when the button is pressed
     * @property disabled to enable / disable button
     */
    @Model
    data class Action(
        val icon: String,
        val accessibilityText: String,
        val onTap: FujiSDUIActionModel,
        private val disabled: Boolean? = null,
    ) {
        /**
         * A payload without "disabled" gives an enabled button; the nullable field stays private
         * so callers always get a plain Boolean.
         */
        fun isDisabled() = disabled ?: false
    }

    /**
     * @property text Text shown in the button
     * @property onTap Action to execute when the button is pressed
     * @property disabled to enable / disable button
     */
    @Model
    data class Simple(
        val text: String,
        val onTap: FujiSDUIActionModel,
        private val disabled: Boolean? = null,
    ) {
        /**
         * Same rule as Action: missing means enabled.
         */
        fun isDisabled() = disabled ?: false
    }
}
