/*
 * Fills the view with the given colour and pads its top by the status bar height on each insets
 * pass, so content sits below the bar on a coloured strip.
 */
package com.quanerex.android.hub.ui.activity

import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

internal class StatusBarInsetsListener(
    @ColorInt private val color: Int
) : View.OnApplyWindowInsetsListener {
    @RequiresApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val statusBars = insets.getInsets(WindowInsets.Type.statusBars())
        view.setBackgroundColor(color)
        // Left, right and bottom padding are reset to zero on each pass, and the insets are
        // returned unconsumed.
        view.setPadding(0, statusBars.top, 0, 0)
        return insets
    }
}
