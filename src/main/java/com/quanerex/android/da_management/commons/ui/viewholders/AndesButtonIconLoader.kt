/*
 * Suspending extension that loads the action's icon through DrawableLoader and shows it on the
 * left of the button. A null drawable returns early and leaves the button unchanged, and an
 * IOException during loading is only logged.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import java.io.IOException

suspend fun AndesButton.setIconFromAction(dto: ActionDto) {
    try {
        val icon = DrawableLoader.loadDrawable(dto.icon) ?: return
        setIconDrawable(icon, AndesButtonIconOrientation.LEFT)
    } catch (e: IOException) {
        DaSingletonUtils.logError("ODR_ERROR")
    }
}
