/*
 * Loads a drawable for the icon string through IconLoader and sets it on the left side of the
 * holder's button; a null result leaves the button as it was.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.da_management.commons.utils.ErrorLogger
import com.quanerex.android.da_management.commons.utils.IconLoader

import java.io.IOException

internal suspend fun ButtonItemViewHolder.bindIcon(icon: String) {
    try {
        IconLoader.load(icon)?.let {
            binding.button.setIconDrawable(
                it,
                AndesButtonIconOrientation.LEFT
            )
        }
    } catch (refuse: IOException) {
        // An IOException from loading is logged here, not rethrown, so binding goes on without an
        // icon.
        ErrorLogger.log("ODR_ERROR")
    }
}
