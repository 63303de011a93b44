package com.quanerex.android.flox.andes_components.andes_button_progress_bar

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.flox.andes_components.andes_button.AndesButtonIconFlox
import com.quanerex.android.flox.utils.ResourceProviderUtils

/**
 * Loads the drawable of an icon so that it can be rendered in the AndesButton
 *
 * @param icon the icon whose name is used to look up the drawable
 */
internal suspend fun AndesButton.loadIconDrawable(icon: AndesButtonIconFlox): Drawable {
    // The lookup uses the button's own context and icon.name. No other icon field is read here.
    val resourceProvider = ResourceProviderUtils.createResourceProvider(context, icon.name)
    return resourceProvider.execute()!!
}
