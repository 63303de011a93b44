package com.quanerex.android.flox.andes_components.andes_button

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.flox.utils.IconResourceUtils

// Resolves the drawable for the icon name in the button's context.
suspend fun loadIconDrawable(
    button: AndesButton,
    iconData: AndesButtonIconFlox
): Drawable? {
    // Only the icon name picks the resource; orientation is not read here, and a null name is
    // passed on as is.
    return (IconResourceUtils.buildIconResource(button.context, iconData.name)).execute()
}

/**
 * The loader the button runs to get its icon: [loadIconDrawable] for [iconData] in [button]'s
 * context.
 */
fun iconDrawableLoader(
    button: AndesButton,
    iconData: AndesButtonIconFlox
): suspend () -> Drawable? = { loadIconDrawable(button, iconData) }
