/*
 * Runnable that either shows a FloatingMenu's popup under its anchor or moves a popup already
 * shown, using sizes and offsets from menu.calculateParams. The menu's isPositioned flag chooses
 * between the two paths: the first show sets it, and a move is skipped until it is set. Both paths
 * stop if the unwrapped context is not a running Activity or the anchor check fails, and both
 * refresh menu.controller.
 */
package com.quanerex.android.andesui.floatingmenu

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.utils.unwrapContext

/**
 * Shows the menu at its anchor when [mode] is 0, otherwise repositions it.
 */
class FloatingMenuPositionTask(
    private val menu: FloatingMenu,
    private val anchorView: View,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                if (menu.isPositioned) return

                // Making sure the parent activity is valid
                val context = unwrapContext(menu.context)
                if (context !is Activity || context.isFinishing) return

                // Checking the anchor view's state
                if (!ViewCompat.U(anchorView)) return

                // The flag is set before the popup is shown, so any later show task returns at the
                // check above.
                menu.isPositioned = true

                val floatingMenuParams = menu.calculateParams(anchorView)

                // Displaying the menu
                menu.floatingMenu.width = floatingMenuParams.width
                menu.floatingMenu.height = floatingMenuParams.height
                menu.floatingMenu.animationStyle = floatingMenuParams.animationStyle
                menu.floatingMenu.showAsDropDown(
                    anchorView, floatingMenuParams.xOffset, floatingMenuParams.yOffset
                )

                menu.controller.refresh()

                // Only the first show notifies the listener; moves do not.
                menu.listener?.onDescriptionFadeIn()
            }
            else -> {
                // A move before the first show does nothing.
                if (!menu.isPositioned) return

                val context = unwrapContext(menu.context)
                if (context !is Activity || context.isFinishing) return

                if (!ViewCompat.U(anchorView)) return

                val floatingMenuParams = menu.calculateParams(anchorView)

                // Repositioning the menu
                menu.floatingMenu.update(
                    anchorView,
                    floatingMenuParams.xOffset, floatingMenuParams.yOffset,
                    floatingMenuParams.width, floatingMenuParams.height
                )

                menu.controller.refresh()
            }
        }
    }
}
