/*
 * Turns native page actions into calls on WishlistsBsActivity, choosing the action by the
 * actionType fixed at construction. Type 0 collapses the sheet. Type 1 expects a direction string,
 * "up" or "down". Every other type resizes the sheet to the Int it receives, clamped as a
 * responsive height.
 */
package com.quanerex.android.wishlists.ui.bottomsheet

import android.content.res.Resources
import android.view.ViewGroup
import android.widget.FrameLayout

class WishlistsBsActionHandler(private val activity: WishlistsBsActivity, private val actionType: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (actionType) {
            0 -> activity.onCollapse()
            1 -> {
                // The cast throws if the payload is not a String. Any value other than "up" or
                // "down" does nothing.
                val typeMove = it as String
                activity.apply {
                    if (typeMove == "up") {
                        // "up" reapplies the last requested height with clamping, for example 1500
                        // becomes 1320 on a 2000px screen.
                        resizeBottomSheet(true, defaultBottomSheetHeight)
                    } else if (typeMove == "down") {
                        // If the last requested height is taller than the whole screen, the sheet
                        // is expanded and the content set to wrap its height instead of using a
                        // fixed value.
                        if (defaultBottomSheetHeight > Resources.getSystem().displayMetrics.heightPixels) {
                            binding.whWebviewAndesBs.apply {
                                expand()
                                setFitContent(false)
                            }
                            contentLayout?.layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        } else {
                            // This resizes without clamping, so the requested height is applied
                            // exactly.
                            resizeBottomSheet(false, defaultBottomSheetHeight)
                        }
                    }
                }
            }
            else -> activity.resizeBottomSheet(true, it as Int)
        }
    }
}
