/*
 * Shows an awareness red dot on the tab at a given position. A badge view is inflated and its type
 * is set from the style's color through `AwarenessBadgeMapper`. If the tab view already holds a
 * dot container, that container is made visible; otherwise the new view is attached to the tab.
 */
package com.quanerex.android.navigation_manager.tabbar.util.awareness

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.model.TabbarAwareStyle
import com.quanerex.android.navigation_manager.tabbar.tab.NavigationView

object AwarenessRedDot {
    fun addRedDot(
        position: Int,
        cssAwarenessColor: TabbarAwareStyle?,
        navigationView: NavigationView,
        context: Context,
    ) {
        val itemView = navigationView.getTabPosition(position).view
        // Inflated with attachToRoot false, so the view joins the tab only through `addView`
        // below.
        LayoutInflater.from(context).inflate(R.layout.navigation_manager_tabbar_awareness_red_dot, itemView, false).apply {
            // Searched in the tab's view, not the new one, so finding it means a dot was added
            // earlier.
            val container = itemView.findViewById<ConstraintLayout>(R.id.tabbar_awareness_dot_container)
            val navigationDot = findViewById<AndesBadgePill>(R.id.tabbar_awareness_dot)
            navigationDot.setType(AwarenessBadgeMapper.toBadgeType(cssAwarenessColor?.color))
            // Reusing the existing container keeps a second dot from being stacked on the same
            // tab.
            if (container != null) {
                container.visibility = View.VISIBLE
            } else {
                itemView.addView(this)
            }
        }
    }
}
