/*
 * Builds a standard tab whose binding is inflated on first use, which the init block triggers
 * during construction. The title and idle icon are set once. updateUiState then tints the icon and
 * title with the theme accent or the unselected color resource and records the state in the shared
 * config. The icon drawable itself is never swapped between states.
 */
package com.quanerex.android.navigation_manager.tabbar.tab

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.navigation_manager.tabbar.databinding.TabbarDefaultTabBinding
import com.quanerex.android.navigation_manager.tabbar.tab.accessibility.TabAccessibilityDelegate
import com.quanerex.android.navigation_manager.tabbar.util.odr.TabIconLoader

/**
 * Tab item that uses the tabbar_default_tab layout.
 */
internal class TabItemView(
    context: Context,
    override val config: TabBarItemConfiguration,
) : BaseTabItemView(context) {

    private companion object {
        const val zeroIndex = 0
    }

    /**
     * Inflated with no parent; the view getter supplies the layout params.
     */
    private val binding: TabbarDefaultTabBinding by lazy { TabbarDefaultTabBinding.inflate(LayoutInflater.from(context)) }

    init {
        binding.tabTitle.text = config.title

        config.icon?.let {
            val iconImageView = binding.tabIcon
            TabIconLoader.loadTabIcon(iconImageView, context, it)
        }
    }

    /**
     * The accent is resolved from the theme attribute of the passed context, so a differently
     * themed context yields a different color.
     */
    private fun setSelectedStyle(context: Context) {
        binding.tabIcon.setColorFilter(
            ColorTokenResolver.getThemeAttributeData(context, R.attr.andesColorAccent),
        )
        binding.tabTitle.setTextColor(
            ColorTokenResolver.getThemeAttributeData(context, R.attr.andesColorAccent),
        )

        // Keep the same status than the UiState
        config.isSelected = true
    }

    /**
     * The icon and title share one resource color, read with the context's theme.
     */
    private fun setUnSelectedStyle(context: Context) {
        binding.tabIcon.setColorFilter(
            context.resources.getColor(
                R.color.navigation_manager_tabbar_not_selected_text_color,
                context.theme,
            ),
        )
        binding.tabTitle.setTextColor(
            context.resources.getColor(
                R.color.navigation_manager_tabbar_not_selected_text_color,
                context.theme,
            ),
        )

        // Keep the same status than the UiState
        config.isSelected = false
    }

    /**
     * Reassigned on each read: zero width plus weight 1 gives equal shares, so four tabs in a
     * 400px row get 100px each, at the fixed tab bar height.
     */
    override val view: ViewGroup
        get() = binding.root.apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                binding.root.resources.getDimensionPixelSize(R.dimen.navigation_manager_tabbar_height),
                1f,
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
        }

    override fun setCustomAccessibility(index: Int): Boolean {
        binding.container.setAccessibilityDelegate(
            TabAccessibilityDelegate(index, config),
        )
        // Here the title wins over accessibilityId, the reverse of InflatedTabItemView's order; if
        // both are null, the description is null.
        binding.container.contentDescription = config.title ?: config.accessibilityId
        return true
    }

    override fun updateUiState(
        context: Context,
        uiState: NavigationUiState,
    ) {
        // Only SELECTED gets the accent; every other state falls back to the unselected style.
        when (uiState) {
            NavigationUiState.SELECTED -> setSelectedStyle(context)
            NavigationUiState.UNSELECTED -> setUnSelectedStyle(context)
            else -> setUnSelectedStyle(context)
        }
    }
}
