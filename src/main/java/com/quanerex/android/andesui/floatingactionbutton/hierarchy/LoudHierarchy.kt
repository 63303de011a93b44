/*
 * Supplies the LOUD style's text, icon and container colors and builds its two-state background,
 * resolving each color through fabTokenColor from an AndesFabTokens attribute paired with a color
 * resource. Nothing is cached, so every call looks the colors up again with the given Context.
 */
package com.quanerex.android.andesui.floatingactionbutton.hierarchy

import android.content.Context
import android.graphics.drawable.StateListDrawable
import com.quanerex.android.andesui.R

/**
 * Represents a loud type of button that is styled with a blue background color from the Andes color palette.
 */
internal object LoudHierarchy : FloatingActionButtonHierarchyStyle() {
    override fun getTextColor(context: Context) = fabTokenColor(
        R.styleable.AndesFabTokens_andesFabLoudColorTextDefault,
        R.color.andes_color_white,
        context
    )

    override fun getIconColor(context: Context) = fabTokenColor(
        R.styleable.AndesFabTokens_andesFabLoudColorIconDefault,
        R.color.andes_color_white,
        context
    )

    override fun getContainerColor(context: Context) = fabTokenColor(
        R.styleable.AndesFabTokens_andesFabContainerLoudColorFill,
        R.color.andes_color_blue_500,
        context
    )

    /**
     * A new BackgroundColorConfig is made on each call: enabled pairs the default fill token with
     * blue_500 and pressed pairs the active fill token with blue_700. Both then go to
     * createFabBackground with the corner radius. The container color above reads a separate
     * container token, even though it uses the same blue_500 resource.
     */
    override fun createBackground(cornerRadius: Float, context: Context): StateListDrawable {
        val buttonColors = BackgroundColorConfig(
            enabledColor = fabTokenColor(
                R.styleable.AndesFabTokens_andesFabLoudColorFillDefault,
                R.color.andes_color_blue_500,
                context
            ),
            pressedColor = fabTokenColor(
                R.styleable.AndesFabTokens_andesFabLoudColorFillActive,
                R.color.andes_color_blue_700,
                context
            )
        )

        return createFabBackground(context, cornerRadius, buttonColors)
    }
}
