/*
 * Draws a plain tab with a title and an optional icon, with no badge or animation. updateUiState
 * recolours the icon and title and records selection on config, and getView supplies the inflated
 * root sized to share the bar's width.
 */
package com.quanerex.android.navigation_manager.tabbar.tab

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.navigation_manager.tabbar.databinding.DefaultTabBinding
import com.quanerex.android.navigation_manager.tabbar.tab.accessibility.TabAccessibilityDelegate
import com.quanerex.android.navigation_manager.tabbar.util.odr.OdrImageLoader

@SuppressLint("ViewConstructor")
internal class DefaultTabUi(
    context: Context,
    override val config: TabBarItemConfiguration
): TabItemCustomView(context) {

    /**
     * Inflates its own layout rather than binding to this view, so getView returns that inflated
     * root and not this object. Inflation happens on first access, in init.
     */
    private val binding: DefaultTabBinding by lazy {
        DefaultTabBinding.inflate(LayoutInflater.from(context))
    }

    init {
        binding.tabTitle.text = config.title
        if (config.icon != null) {
            // The icon is loaded only when the configuration provides one.
            OdrImageLoader.loadUrlIntoImageView(context, config.icon, binding.tabIcon)
        }
    }

    override fun setCustomAccessibility(position: Int): Boolean {
        binding.accessibilityContainer.apply {
            accessibilityDelegate = TabAccessibilityDelegate(position, config)
            // The description falls back to accessibilityId when the title is null.
            contentDescription = this@DefaultTabUi.config.title
                ?: this@DefaultTabUi.config.accessibilityId
        }
        return true
    }

    override fun updateUiState(context: Context, uiState: NavigationUiState) {
        // Any state other than SELECTED is styled as unselected.
        when(uiState) {
            NavigationUiState.SELECTED -> setSelectedStyle(context)
            NavigationUiState.UNSELECTED -> setUnSelectedStyle(context)
            else -> setUnSelectedStyle(context)
        }
    }

    private fun setSelectedStyle(context: Context) {
        // The accent colour is resolved from the theme attribute separately for the icon and the
        // title.
        binding.tabIcon.setColorFilter(
            AndesColorUtils.getColorFromAttr(
                context,
                AndesR.attr.andesColorAccent
            )
        )
        binding.tabTitle.setTextColor(AndesColorUtils.getColorFromAttr(context, AndesR.attr.andesColorAccent))
        config.isSelected = true
    }

    private fun setUnSelectedStyle(context: Context) {
        // The icon and title share the same not-selected colour resource.
        binding.tabIcon.setColorFilter(
            context.resources.getColor(
                R.color.navigation_manager_tabbar_not_selected_text_color,
                context.theme
            )
        )
        binding.tabTitle.setTextColor(
            context.resources.getColor(
                R.color.navigation_manager_tabbar_not_selected_text_color,
                context.theme
            )
        )
        config.isSelected = false
    }

    /**
     * Height comes from a fixed dimension, unlike the cart tab, which wraps its content. Width 0
     * with weight 1 splits the bar evenly.
     */
    override fun getView(): ViewGroup = binding.rootView.apply {
        layoutParams =
            LinearLayout.LayoutParams(
                0,
                resources.getDimensionPixelSize(R.dimen.navigation_manager_tabbar_height),
                1f
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
