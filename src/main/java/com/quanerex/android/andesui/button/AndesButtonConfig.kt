/*
 * Holds optional background and text colour sets and turns each into a three-slot list (normal,
 * pressed, disabled) of resolved colours, which AndesButton reads by index, falling back to its
 * own colours for any null slot.
 */
package com.quanerex.android.andesui.button

import android.content.Context
import com.quanerex.android.andesui.button.hierarchy.BackgroundCustomColorConfig
import com.quanerex.android.andesui.button.hierarchy.TextColorConfig

/** Custom colours for a button (see [AndesButton.setAndesButtonModifier]); built with [Builder]. */
class AndesButtonConfig(
    val backgroundColorConfig: BackgroundCustomColorConfig?,
    val textColorConfig: TextColorConfig?,
) : AndesButtonModifier {

    /**
     * Slot order must stay normal, pressed, disabled, since AndesButton reads indices 0, 1 and 2.
     */
    override fun fillColors(context: Context): List<Int?> = listOf(
        backgroundColorConfig?.normal?.resolveColor(context),
        backgroundColorConfig?.pressed?.resolveColor(context),
        backgroundColorConfig?.disabled?.resolveColor(context),
    )

    override fun textColors(context: Context): List<Int?> = listOf(
        textColorConfig?.normal?.resolveColor(context),
        textColorConfig?.pressed?.resolveColor(context),
        textColorConfig?.disabled?.resolveColor(context),
    )

    /**
     * Mutable holder; build copies its two fields into a new config, so later changes to the
     * builder do not reach a built config.
     */
    class Builder {
        @JvmField
        var backgroundColorConfig: BackgroundCustomColorConfig? = null

        @JvmField
        var textColorConfig: TextColorConfig? = null

        /** The background colours, under their other name. */
        var background: BackgroundCustomColorConfig?
            get() = backgroundColorConfig
            set(value) {
                backgroundColorConfig = value
            }

        fun build(): AndesButtonConfig = AndesButtonConfig(backgroundColorConfig, textColorConfig)
    }
}
