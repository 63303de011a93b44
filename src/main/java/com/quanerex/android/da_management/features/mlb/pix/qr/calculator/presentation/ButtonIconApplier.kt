/*
 * Loads an icon and sets it on an AndesButton at the property's alignment, logging any IOException
 * instead of throwing it.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.da_management.commons.entities.remote.ButtonComponent
import com.quanerex.android.da_management.commons.utils.ErrorLogger
import com.quanerex.android.da_management.commons.utils.IconLoader
import java.io.IOException

internal suspend fun applyButtonIcon(
    icon: String?,
    property: ButtonComponent.ButtonProperty,
    buttonView: AndesButton,
) {
    @Suppress("TooGenericExceptionCaught")
    try {
        // A null result from the loader ends the call and leaves the button unchanged.
        val loadedIcon = IconLoader.loadIcon(icon) ?: return
        // Both a missing alignment and a null result from the lookup fall back to LEFT.
        val iconAlignment = property.iconAlignment?.let { AndesButtonIconOrientation.a(it) ?: AndesButtonIconOrientation.LEFT }
            ?: AndesButtonIconOrientation.LEFT
        buttonView.setIconDrawable(loadedIcon, iconAlignment)
    } catch (e: IOException) {
        // Only IOException is caught here; any other exception reaches the caller.
        ErrorLogger.log("ODR_ERROR")
    }
}
