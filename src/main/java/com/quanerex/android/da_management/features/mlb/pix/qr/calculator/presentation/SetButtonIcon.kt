/*
 * Sets an icon on an AndesButton from a drawable loaded by DrawableLoader. A null drawable returns
 * early and leaves the button unchanged. An IOException is logged with a fixed tag and not
 * rethrown.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.da_management.commons.entities.remote.ButtonComponent
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import java.io.IOException

suspend fun AndesButton.setButtonIcon(icon: String, property: ButtonComponent.ButtonProperty) {
    try {
        val drawable = DrawableLoader.loadDrawable(icon) ?: return

        // A missing alignment, or one that fromString returns null for, falls back to LEFT.
        val iconAlignment = property.iconAlignment?.let {
            AndesButtonIconOrientation.fromString(it)
        }
        setIconDrawable(
            drawable,
            iconAlignment ?: AndesButtonIconOrientation.LEFT
        )
    } catch (e: IOException) {
        DaSingletonUtils.logError("ODR_ERROR")
    }
}
