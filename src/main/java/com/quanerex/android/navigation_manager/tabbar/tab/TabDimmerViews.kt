package com.quanerex.android.navigation_manager.tabbar.tab

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewPropertyAnimator
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.model.DimmerConfig
import com.quanerex.android.navigation_manager.tabbar.util.TabbarUtils

/**
 * The views and steps of the tab bar's dimmer that TabbarUI works with, found by the ids of the tab
 * layouts: a plain tab dims through its tab_item_container_default_dimmer view, a circular (fab)
 * tab through the dimmer views of its background and fab container, over its fab_background.
 */
internal object TabDimmerViews {

    /**
     * The dimmer view of a plain tab, or null when the tab has none.
     */
    fun defaultTabDimmer(tabView: View): View? =
        tabView.findViewById(R.id.tab_item_container_default_dimmer)

    /**
     * The round background of a circular tab's fab, or null when the tab has no fab.
     */
    fun fabBackground(tabView: View): View? =
        tabView.findViewById(R.id.fab_background)

    /**
     * Whether the tab is drawn around a fab background (a circular tab).
     */
    fun hasFabBackground(tabView: View): Boolean = fabBackground(tabView) != null

    /**
     * The dimmer overlays of a circular tab (its background's and its fab container's), or null
     * when the tab has neither.
     */
    fun circularOverlays(tabView: View): List<View>? =
        listOfNotNull(
            tabView.findViewById<View>(R.id.background_view_dimmer),
            tabView.findViewById<View>(R.id.fab_container_dimmer),
        ).takeIf { it.isNotEmpty() }

    /**
     * Paints [overlay] in the dimmer colour ([colorString], black when it can't be parsed), keeping
     * the shape of a shape or gradient background.
     */
    fun setOverlayColor(overlay: View, colorString: String?) {
        val color = TabbarUtils.parseColor(colorString, Color.BLACK)
        when (val background = overlay.background) {
            is ShapeDrawable -> {
                background.paint.color = color
                background.invalidateSelf()
            }
            is GradientDrawable -> background.setColor(color)
            else -> overlay.setBackgroundColor(color)
        }
    }

    /**
     * Shows or hides [overlay] at once, without animation: shown at the dimmer's alpha, hidden
     * as GONE.
     */
    fun setOverlayVisibility(overlay: View, show: Boolean, config: DimmerConfig) {
        if (show) {
            overlay.alpha = config.alpha
            overlay.visibility = View.VISIBLE
        } else {
            overlay.visibility = View.GONE
        }
    }

    /**
     * The animator of [overlay] for the dimmer's animation duration.
     */
    fun overlayAnimator(overlay: View, config: DimmerConfig): ViewPropertyAnimator =
        overlay.animate().setDuration(config.animationDuration)
}
