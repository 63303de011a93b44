/*
 * Builds one tab-bar entry from an inflated binding, setting its title and idle icon at
 * construction. The caller takes the view, which gets weighted row layout params, adds
 * accessibility for the tab's index, and then drives its look through updateUiState. Each style
 * switch also writes isSelected into the shared config, so the configuration follows what is
 * drawn.
 */
package com.quanerex.android.navigation_manager.tabbar.tab

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.navigation_manager.tabbar.databinding.TabbarMpDefaultTabBinding
import com.quanerex.android.navigation_manager.tabbar.tab.accessibility.TabAccessibilityDelegate
import com.quanerex.android.navigation_manager.tabbar.util.TabbarUtils
import com.quanerex.android.navigation_manager.tabbar.util.odr.TabIconLoader

/**
 * Tab item that uses the tabbar_mp_default_tab layout.
 */
internal class InflatedTabItemView(
    context: Context,
    override val config: TabBarItemConfiguration,
) : BaseTabItemView(context) {

    /**
     * Inflated without a parent, so the root's layout params are set by the view getter.
     */
    private val binding: TabbarMpDefaultTabBinding = TabbarMpDefaultTabBinding.inflate(LayoutInflater.from(context))

    init {
        with(binding) {
            tabTitle.text = config.title

            // With no icon configured, the icon view keeps whatever the layout inflated.
            config.icon?.let {
                TabIconLoader.loadTabIcon(tabIcon, this@InflatedTabItemView.context, it)
            }
        }
    }

    private fun setSelectedStyle(context: Context) {
        // If selectedIcon is null, the current icon stays and only the tint changes.
        config
            .selectedIcon
            ?.let {
                TabIconLoader.loadTabIcon(
                    iconView = binding.tabIcon,
                    context = context,
                    tabName = it,
                )
            }
        val defaultSelectedColor = context.resources.getColor(
            R.color.navigation_manager_tabbar_mp_default_tab_selected_color,
            context.theme,
        )
        // The theme's selected color is the fallback passed to parseColor with
        // config.selectedColor.
        val selectedColor = TabbarUtils.parseColor(config.selectedColor, defaultSelectedColor)
        // One color tints both the icon and the title.
        binding.tabIcon.setColorFilter(selectedColor)
        binding.tabTitle.setTextColor(selectedColor)

        // Keep the same status than the UiState
        config.isSelected = true
    }

    /**
     * Mirrors setSelectedStyle, using the plain icon, idle color and the idle resource fallback.
     */
    private fun setUnSelectedStyle(context: Context) {
        config
            .icon
            ?.let {
                TabIconLoader.loadTabIcon(
                    iconView = binding.tabIcon,
                    context = context,
                    tabName = it,
                )
            }
        val defaultIdleColor = context.resources.getColor(
            R.color.navigation_manager_tabbar_mp_default_tab_idle_color,
            context.theme,
        )
        val idleColor = TabbarUtils.parseColor(config.idleColor, defaultIdleColor)
        binding.tabIcon.setColorFilter(idleColor)
        binding.tabTitle.setTextColor(idleColor)

        // Keep the same status than the UiState
        config.isSelected = false
    }

    /**
     * Each read reassigns params: width 0 with weight 1 splits the row equally, e.g. four tabs get
     * a quarter each, at the fixed tab-bar height.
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
        // accessibilityId takes priority over the title as the spoken description.
        binding.container.contentDescription = config.accessibilityId ?: config.title
        return true
    }

    override fun updateUiState(
        context: Context,
        uiState: NavigationUiState,
    ) {
        when (uiState) {
            NavigationUiState.SELECTED -> setSelectedStyle(context)
            // Any state other than SELECTED gets the idle style.
            NavigationUiState.UNSELECTED -> setUnSelectedStyle(context)
            else -> setUnSelectedStyle(context)
        }
    }
}
