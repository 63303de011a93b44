/*
 * Supplies the QUIET style's text, icon and container colors and builds its two-state background,
 * resolving each color through fabTokenColor from an AndesFabTokens attribute paired with a color
 * resource. Text and icon use blue_500 over a white container, the reverse of LoudHierarchy, and
 * nothing is cached between calls.
 */
package com.quanerex.android.andesui.floatingactionbutton.hierarchy

import android.content.Context
import android.graphics.drawable.StateListDrawable
import com.quanerex.android.andesui.R

/**
 * Represents a quiet type of button that is styled with a white background color from the Andes color palette.
 */
internal object QuietHierarchy : FloatingActionButtonHierarchyStyle() {
    override fun getTextColor(context: Context) = fabTokenColor(
        R.styleable.AndesFabTokens_andesFabQuietColorTextDefault,
        R.color.andes_color_blue_500,
        context
    )

    override fun getIconColor(context: Context) = fabTokenColor(
        R.styleable.AndesFabTokens_andesFabQuietColorIconDefault,
        R.color.andes_color_blue_500,
        context
    )

    override fun getContainerColor(context: Context) = fabTokenColor(
        R.styleable.AndesFabTokens_andesFabContainerQuietColorFill,
        R.color.andes_color_white,
        context
    )

    /**
     * A new BackgroundColorConfig is made on each call: enabled pairs the default fill token with
     * white and pressed pairs the active fill token with blue_300. Both then go to
     * createFabBackground with the corner radius. The container color reads its own container
     * token instead of the default fill token.
     */
    override fun createBackground(cornerRadius: Float, context: Context): StateListDrawable {
        val buttonColors = BackgroundColorConfig(
            enabledColor = fabTokenColor(
                R.styleable.AndesFabTokens_andesFabQuietColorFillDefault,
                R.color.andes_color_white,
                context
            ),
            pressedColor = fabTokenColor(
                R.styleable.AndesFabTokens_andesFabQuietColorFillActive,
                R.color.andes_color_blue_300,
                context
            )
        )

        return createFabBackground(context, cornerRadius, buttonColors)
    }
}
