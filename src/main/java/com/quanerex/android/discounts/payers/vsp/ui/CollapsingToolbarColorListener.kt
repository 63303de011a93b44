package com.quanerex.android.discounts.payers.vsp.ui

import android.graphics.Color
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * A layout listener that adjusts the toolbar color based on the visibility of the collapsing toolbar.
 *
 * @property activity reference to the current [StoreActivity] instance.
 */
class CollapsingToolbarColorListener(private val activity: StoreActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        // A false result means no part is visible. A shorter rect means the toolbar is clipped.
        if (!activity.collapsingToolbarLayout.getGlobalVisibleRect(rect) || (rect.height() != activity.collapsingToolbarLayout.height)) {
            // Toolbar is not fully visible, set its color to black.
            activity.setToolbarColor(Color.BLACK)
        } else {
            // Toolbar is fully visible, set its color to white.
            activity.setToolbarColor(Color.WHITE)
            // Removed only once fully visible, so it runs on every layout until then.
            activity.collapsingToolbarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
