package com.quanerex.android.authchallenges.components.andes

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.color.AndesColor

/**
 * The look of the code-validation input in one state: text and icon colors, the icon, the
 * background and how the helper text is shown.
 */
interface AndesStyle {

    fun getTextColor(): AndesColor

    fun getIcon(context: Context): Drawable?

    fun getIconColor(): AndesColor

    fun getBackgroundColor(): AndesColor

    fun formatText(text: String?): String?

    /** The color resource of the active item. */
    fun getColorRes(context: Context): Int
}
