/*
 * Fades the expanded title as the app bar scrolls and, once the bar is mostly collapsed, shows
 * collapsedTitle on the collapsing toolbar, clearing it when scrolled back. isTitleShown stops the
 * title being reassigned on every offset event.
 */
package com.quanerex.android.fluxclient.mvvm.activities.animations

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs

class ToolbarTitleListener(
    private val toolbar: Toolbar,
    private val collapsingToolbarLayout: CollapsingToolbarLayout,
    private val expandedTitle: TextView,
    private val collapsedTitle: String,
) : AppBarLayout.OnOffsetChangedListener {

    private var isTitleShown = false

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Fades 1.3 times faster than the scroll: offset -150 of a 300 range gives 1 - 0.5 * 1.3 =
        // 0.35.
        expandedTitle.alpha = 1.0f - abs(verticalOffset / appBarLayout.totalScrollRange.toFloat()) * ALPHA_FACTOR

        // Threshold is 70% of the height above the toolbar: heights 400 and 100 give 300 - 90 =
        // 210.
        val minOffset =
            (appBarLayout.height - toolbar.height - COLLAPSE_OFFSET_FACTOR * (appBarLayout.height - toolbar.height)).toInt()

        when {
            abs(verticalOffset) >= minOffset -> {
                if (!isTitleShown) {
                    collapsingToolbarLayout.title = collapsedTitle
                    isTitleShown = true
                }
            }
            // Below the threshold the title is cleared only if it was shown.
            isTitleShown -> {
                collapsingToolbarLayout.title = ""
                isTitleShown = false
            }
        }
    }

    companion object {
        private const val ALPHA_FACTOR = 1.3f
        private const val COLLAPSE_OFFSET_FACTOR = 0.3f
    }
}
