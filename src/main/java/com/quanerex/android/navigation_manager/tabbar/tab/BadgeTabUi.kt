package com.quanerex.android.navigation_manager.tabbar.tab

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBadgeBuilder
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationsBadgeHolder
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.navigation_manager.tabbar.databinding.TabbarBadgeBinding
import com.quanerex.android.navigation_manager.tabbar.tab.accessibility.TabAccessibilityDelegate
import com.quanerex.android.navigation_manager.tabbar.util.odr.TabIconLoader

/**
 * Tab showing an icon, a title and the notification badge fed by the "NOTIF_BADGE" events (the
 * tab of a configuration with showNotificationBadge while the broadcast badge is off). The
 * navigation view registers [notifications] on the event bus and routes each count to
 * [updateBadge].
 */
internal class BadgeTabUi(
    context: Context,
    override val config: TabBarItemConfiguration,
) : BaseTabItemView(context) {

    private val binding: TabbarBadgeBinding by lazy { TabbarBadgeBinding.inflate(LayoutInflater.from(context)) }

    /**
     * The event bus holder of the badge count; its listener is set by the navigation view.
     */
    val notifications = NotificationsBadgeHolder()

    private var badgeText: String = ""

    init {
        binding.tabTitle.text = config.title
        config.icon?.let {
            TabIconLoader.loadTabIcon(binding.tabIcon, context, it)
        }
        // The stored count is shown at once; later counts arrive through the event bus.
        updateBadge(NotificationBadgeBuilder.BadgeStorage.getBadgeCount(context))
    }

    /**
     * Shows [count] on the badge, capped at "99+", or hides the badge for zero or less.
     */
    fun updateBadge(count: Int) {
        badgeText = when {
            count <= 0 -> ""
            count > MAX_BADGE_COUNT -> "$MAX_BADGE_COUNT+"
            else -> count.toString()
        }
        binding.badgeLabel.post {
            binding.badgeLabel.apply {
                if (badgeText.isEmpty()) {
                    visibility = View.GONE
                } else {
                    text = badgeText
                    visibility = View.VISIBLE
                }
            }
        }
        binding.container.contentDescription = getTabContentDescription()
    }

    /**
     * The title (or accessibility id) followed by the badge text, e.g. "Home, 12".
     */
    private fun getTabContentDescription(): String = buildString {
        append(config.title ?: config.accessibilityId)
        append(", ")
        append(badgeText)
    }

    override val view: ViewGroup
        get() = binding.root.apply {
            // Zero width with weight 1 gives every tab an equal share of the row.
            layoutParams = LinearLayout.LayoutParams(
                0,
                binding.root.resources.getDimensionPixelSize(R.dimen.navigation_manager_tabbar_height),
                1f,
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
        }

    override fun setCustomAccessibility(index: Int): Boolean {
        binding.container.apply {
            accessibilityDelegate = TabAccessibilityDelegate(index, config)
            contentDescription = getTabContentDescription()
        }
        return false
    }

    override fun updateUiState(
        context: Context,
        uiState: NavigationUiState,
    ) {
        when (uiState) {
            NavigationUiState.SELECTED -> setSelectedStyle(context)
            else -> setUnSelectedStyle(context)
        }
    }

    private fun setSelectedStyle(context: Context) {
        val accent = ColorTokenResolver.getThemeAttributeData(context, R.attr.andesColorAccent)
        binding.tabIcon.setColorFilter(accent)
        binding.tabTitle.setTextColor(accent)
        config.isSelected = true
    }

    private fun setUnSelectedStyle(context: Context) {
        val idle = context.resources.getColor(R.color.navigation_manager_tabbar_not_selected_text_color, context.theme)
        binding.tabIcon.setColorFilter(idle)
        binding.tabTitle.setTextColor(idle)
        config.isSelected = false
    }

    private companion object {
        const val MAX_BADGE_COUNT = 99
    }
}
