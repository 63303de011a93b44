package com.quanerex.android.navigation_manager.tabbar.tab

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.navigation_manager.tabbar.databinding.TabbarMpCenterTabBinding
import com.quanerex.android.navigation_manager.tabbar.tab.accessibility.TabAccessibilityDelegate
import com.quanerex.android.navigation_manager.tabbar.util.TabbarUtils
import com.quanerex.android.navigation_manager.tabbar.util.odr.TabIconLoader

/**
 * The center tab of the Mp3 tab bar (tabUi "mp_center_tab"): an icon on a round fab background
 * and a title below it. The fab background is an [AnimatedFabDrawable] that grows into the
 * selected color when the tab is selected and shrinks back to the idle color otherwise.
 *
 * TabbarUI reads the fields config, animatedFabDrawable, idleColor and selectedColor by name.
 */
internal class MpCenterTabUi(
    context: Context,
    override val config: TabBarItemConfiguration,
) : BaseTabItemView(context) {

    private val binding: TabbarMpCenterTabBinding = TabbarMpCenterTabBinding.inflate(LayoutInflater.from(context))

    /**
     * The configured colors, with the center tab's resource colors when none is set or a value
     * can't be parsed.
     */
    private val idleColor: Int = TabbarUtils.parseColor(
        config.idleColor,
        context.resources.getColor(R.color.navigation_manager_tabbar_mp_center_tab_idle_color, context.theme),
    )
    private val selectedColor: Int = TabbarUtils.parseColor(
        config.selectedColor,
        context.resources.getColor(R.color.navigation_manager_tabbar_mp_center_tab_selected_color, context.theme),
    )

    private val animatedFabDrawable = AnimatedFabDrawable(idleColor, selectedColor)

    init {
        with(binding) {
            mpCenterTabTitle.text = config.title
            fabBackground.background = animatedFabDrawable
            config.icon?.let {
                TabIconLoader.loadTabIcon(fabIcon, this@MpCenterTabUi.context, it)
            }
        }
    }

    /**
     * Swaps to selectedIcon when one is set and grows the fab into the selected color.
     */
    private fun setSelectedStyle(context: Context) {
        config.selectedIcon?.let {
            TabIconLoader.loadTabIcon(iconView = binding.fabIcon, context = context, tabName = it)
        }
        animatedFabDrawable.animateToSelected()
        config.isSelected = true
    }

    /**
     * Reloads config.icon (replacing a selectedIcon shown earlier) and shrinks the fab back to the
     * idle color.
     */
    private fun setUnSelectedStyle(context: Context) {
        config.icon?.let {
            TabIconLoader.loadTabIcon(iconView = binding.fabIcon, context = context, tabName = it)
        }
        animatedFabDrawable.animateToIdle()
        config.isSelected = false
    }

    /**
     * Weight 1 gives an equal share of the row; the height is the fixed tab bar height.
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
        binding.container.setAccessibilityDelegate(TabAccessibilityDelegate(index, config))
        binding.container.contentDescription = config.accessibilityId ?: config.title
        return true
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
}
