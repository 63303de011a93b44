/*
 * Builds a highlighted tab from a layout with a separate background, icon and title, hiding the
 * title when it is empty. Construction fills in the title, icon and a fallback content
 * description. Selection only recolors the title and toggles the selected flag on fabBackground.
 * Unlike the fixed-height tabs, it wraps its content vertically.
 */
package com.quanerex.android.navigation_manager.tabbar.tab

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.navigation_manager.tabbar.databinding.TabbarHighlightQrBinding
import com.quanerex.android.navigation_manager.tabbar.tab.accessibility.TabAccessibilityDelegate
import com.quanerex.android.navigation_manager.tabbar.util.odr.TabIconLoader

/**
 * Tab item whose binding is inflated lazily.
 */
@SuppressLint("ViewConstructor")
internal class LazyTabItemView(private val context: Context, override val config: TabBarItemConfiguration) :
    BaseTabItemView(context) {

    /**
     * Although the binding is lazy, the init block reads it right away, so inflation still happens
     * during construction.
     */
    private val binding: TabbarHighlightQrBinding by lazy { TabbarHighlightQrBinding.inflate(LayoutInflater.from(context)) }

    init {
        // A null or empty title removes the title view from layout with GONE rather than showing
        // blank text.
        if (!config.title.isNullOrEmpty()) {
            binding.highlightTabTitle.text = config.title
        } else {
            binding.highlightTabTitle.visibility = View.GONE
        }
        config.icon?.let {
            val iconImageView = binding.fabIcon
            TabIconLoader.loadTabIcon(iconImageView, context, it)
        }
        // Falls back from accessibilityId to the title to an empty string, so fabContainer never
        // gets a null description.
        binding.fabContainer.contentDescription = config.accessibilityId ?: config.title ?: ""
    }

    /**
     * The icon is never tinted here; only the title color and the background's selected state
     * change.
     */
    private fun setSelectedStyle(context: Context) {
        val iconTintColor = ColorTokenResolver.getThemeAttributeData(
            context,
            R.attr.andesColorAccent,
        )
        binding.highlightTabTitle.setTextColor(iconTintColor)
        binding.fabBackground.isSelected = true
    }

    private fun setUnSelectedStyle(context: Context) {
        val iconTintColor = context.resources.getColor(
            R.color.navigation_manager_tabbar_not_selected_text_color,
            context.theme,
        )
        binding.highlightTabTitle.setTextColor(iconTintColor)
        binding.fabBackground.isSelected = false
    }

    /**
     * Width 0 with weight 1 shares the row equally with other weighted tabs, but the height
     * follows the content instead of the tab bar height dimension.
     */
    override val view: ViewGroup
        get() = binding.root.apply {
            layoutParams = LinearLayout.LayoutParams(
                /* width = */
                0,
                /* height = */
                LinearLayout.LayoutParams.WRAP_CONTENT,
                /* weight = */
                1f,
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
        }

    override fun setCustomAccessibility(index: Int): Boolean {
        // Keeps fabBackground from being announced separately from the container.
        binding.fabBackground.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.container.setAccessibilityDelegate(
            TabAccessibilityDelegate(index, config),
        )
        // Uses accessibilityId only, with no title fallback, so a missing id leaves the container
        // without a description.
        binding.container.contentDescription = config.accessibilityId
        return true
    }

    override fun updateUiState(
        context: Context,
        uiState: NavigationUiState,
    ) {
        // Every state other than SELECTED gets the unselected color.
        when (uiState) {
            NavigationUiState.SELECTED -> setSelectedStyle(context)
            NavigationUiState.UNSELECTED -> setUnSelectedStyle(context)
            else -> setUnSelectedStyle(context)
        }
    }
}
