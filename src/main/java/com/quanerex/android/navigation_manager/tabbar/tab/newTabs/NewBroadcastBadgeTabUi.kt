/*
 * Builds one bottom tab bar item that shows a title, an optional icon and a broadcast badge drawn
 * over a white rounded border. The stored broadcast count is read on Dispatchers.Default, through
 * either the constructor's viewScope or the scope passed to onScopeAvailable, and one instance
 * loads it at most once that way. observeBroadcasts adds later updates from badgeStorage, and
 * release clears that storage. Every count goes through setBadgeNotification, which sets the
 * border, shows or hides the badge and refreshes the container's content description. Badge view
 * changes are posted to the badge view, so they run on the UI thread after work already queued
 * there.
 */
package com.quanerex.android.navigation_manager.tabbar.tab.newTabs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.badge.color.BadgeColor
import com.quanerex.android.andesui.color.AndesColorValue
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.navigation_manager.tabbar.databinding.NewTabBadgeBinding
import com.quanerex.android.navigation_manager.tabbar.tab.NavigationUiState
import com.quanerex.android.navigation_manager.tabbar.tab.TabItemCustomView
import com.quanerex.android.navigation_manager.tabbar.tab.TabUiContract
import com.quanerex.android.navigation_manager.tabbar.tab.accessibility.TabAccessibilityDelegate
import com.quanerex.android.navigation_manager.tabbar.util.odr.OdrImageLoader
import com.quanerex.android.notifications_helpers.badge.R as BadgeR
import com.quanerex.android.notifications_helpers.badge.model.BroadcastBadgeModel
import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount
import com.quanerex.android.notifications_helpers.badge.storage.BadgeStorageConfig
import com.quanerex.android.notifications_helpers.badge.storage.BroadcastBadgeStorage
import com.quanerex.android.notifications_helpers.badge.util.BroadcastBadgeMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * UI implementation of the tab item.
 */
@SuppressLint("ViewConstructor")
internal class NewBroadcastBadgeTabUi(
    context: Context,
    override val config: TabBarItemConfiguration,
    private val viewScope: CoroutineScope? = null,
) : TabItemCustomView(context), TabUiContract {
    /**
     * Inflated with no parent on first access; init reads it first, so the layout exists before
     * any other member uses it.
     */
    private val binding: NewTabBadgeBinding by lazy { NewTabBadgeBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Appended to the title in the content description; setBadgeNotification sets it again on
     * every count update.
     */
    private var badgeDescription = ""
    /**
     * Set before the coroutine is launched, so a second onScopeAvailable call returns even while
     * the first load is still running.
     */
    private var scopeLaunched = false
    /**
     * Subscribed to by observeBroadcasts and cleared by release.
     */
    private val badgeStorage = BroadcastBadgeStorage()

    init {
        binding.tabTitle.text = config.title

        // With a null icon the loader is skipped, and the icon view keeps whatever the layout
        // gives it.
        config.icon?.let {
            OdrImageLoader.load(context, it, binding.tabIcon)
        }

        // With a view scope, the stored broadcast count is loaded right away
        viewScope?.launch {
            // Only the storage read leaves the caller's dispatcher; the result is applied on the
            // dispatcher of viewScope.
            val broadcastCount = withContext(Dispatchers.Default) {
                BadgeStorageConfig.getBroadcastCount()
            }
            setBadgeNotification(broadcastCount)
        }
    }

    /**
     * The layout params are assigned again on each read: zero width with weight 1 shares the bar's
     * width evenly among the weighted tabs, and the height comes from the tab bar dimension.
     */
    override val view: ViewGroup
        get() = binding.root.apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                resources.getDimensionPixelSize(R.dimen.navigation_manager_tabbar_height),
                1f,
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
        }

    override fun release() {
        badgeStorage.clear()
    }

    /**
     * Puts the delegate and description on the inner container rather than on the root; the return
     * value is false on every path.
     */
    override fun setCustomAccessibility(position: Int): Boolean {
        with(binding.tabContainer) {
            accessibilityDelegate = TabAccessibilityDelegate(position, config)
            contentDescription = getTabContentDescription()
        }
        return false
    }

    override fun updateUiState(context: Context, uiState: NavigationUiState) {
        when (uiState) {
            // Only SELECTED uses selectedIcon; every other state gets the unselected style with
            // config.icon.
            NavigationUiState.SELECTED -> newSetSelectedStyle(
                context,
                config.selectedIcon,
                binding.tabIcon,
                binding.tabTitle,
            )
            else -> newSetUnSelectedStyle(
                context,
                config.icon,
                binding.tabIcon,
                binding.tabTitle,
            )
        }
    }

    override fun observeBroadcasts() {
        // Each emitted count takes the same path as the initial load.
        badgeStorage.observe { value ->
            setBadgeNotification(value)
        }
    }

    // Loads the stored broadcast count once; skipped when the view scope already loaded it in init.
    override fun onScopeAvailable(scope: CoroutineScope) {
        if (viewScope != null || scopeLaunched) return
        scopeLaunched = true
        scope.launch {
            val broadcastCount = withContext(Dispatchers.Default) {
                BadgeStorageConfig.getBroadcastCount()
            }
            // Moves back to Main because the supplied scope's dispatcher is not known, and the
            // view updates below must run on the UI thread.
            withContext(Dispatchers.Main) {
                setBadgeNotification(broadcastCount)
            }
        }
    }

    /**
     * Uses accessibilityId when the title is null; for example, title "Home" with an empty
     * badgeDescription gives "Home".
     */
    private fun getTabContentDescription(): String =
        "${config.title ?: config.accessibilityId}$badgeDescription"

    private fun setBadgeNotification(broadcastCount: BroadcastCount) {
        // The border follows hasBroadcast alone, separate from the mapper's result below.
        setBorder(broadcastCount.hasBroadcast)

        // A null mapper result hides the badge; both changes are posted so they run after pending
        // layout work on the badge view.
        BroadcastBadgeMapper.map(broadcastCount)?.let { badgeModel ->
            binding.badge.post { showBadgeColor(badgeModel) }
            badgeDescription = ""
        } ?: run {
            binding.badge.post { hideBadgeView() }
            badgeDescription = ""
        }

        // Set at once, not posted, so it can be updated before the queued badge visibility change
        // runs.
        binding.tabContainer.contentDescription = getTabContentDescription()
    }

    private fun setBorder(hasBroadcast: Boolean) {
        if (hasBroadcast) {
            // Posted so that the badge has been measured when the border size is computed.
            binding.badge.post { layoutBadgeBorder() }
        } else {
            binding.badgeBorder.visibility = View.GONE
        }
    }

    private fun showBadgeColor(badgeModel: BroadcastBadgeModel) {
        binding.badge.visibility = View.VISIBLE
        binding.badge.setColor(BadgeColor.ColorPairStyle(badgeModel.color, AndesColorValue("#FFFFFF")))
    }

    private fun hideBadgeView() {
        binding.badge.visibility = View.GONE
    }

    // Sizes the white border behind the badge to the badge size plus an even stroke width.
    private fun layoutBadgeBorder() {
        // Before layout the width is 0, so the badge size dimension is used instead.
        val badgeWidth = binding.badge.width.takeIf { it > 0 } ?: resources.getDimensionPixelSize(BadgeR.dimen.notifications_helpers_badge_badge_size)
        val badgeHeight = binding.badge.height.takeIf { it > 0 } ?: resources.getDimensionPixelSize(BadgeR.dimen.notifications_helpers_badge_badge_size)

        // Rounded up to an even value so the added size splits evenly between the two sides; for
        // example, a stroke of 3 px becomes 4, and a 16 px badge gets a 20 x 20 border.
        val borderWidth = (resources.getDimensionPixelSize(BadgeR.dimen.notifications_helpers_badge_stroke_width)).let {
            if (it % 2 == 0) {
                it
            } else {
                it + 1
            }
        }

        val borderWidth2 = badgeWidth + borderWidth
        val borderHeight2 = badgeHeight + borderWidth

        binding.badgeBorder.visibility = View.VISIBLE

        // A plain cast: the border view's params must be FrameLayout params, or this throws
        // ClassCastException.
        val originalParams = binding.badgeBorder.layoutParams as FrameLayout.LayoutParams
        originalParams.width = borderWidth2
        originalParams.height = borderHeight2
        binding.badgeBorder.layoutParams = originalParams

        // With as?, when badgeLayout is not in a ConstraintLayout its size is left unchanged.
        val constraintParams = binding.badgeLayout.layoutParams as? ConstraintLayout.LayoutParams
        constraintParams?.let {
            it.width = borderWidth2
            it.height = borderHeight2
            binding.badgeLayout.layoutParams = it
        }

        // Half the shorter side; for example, 20 x 20 gives a radius of 10, which draws a circle,
        // and a wider border gets round ends.
        val borderRadius = borderWidth2.coerceAtMost(borderHeight2).toFloat() / 2

        // A new drawable is built on each call, so earlier radius values are not carried over.
        val newTabGradientDrawable = GradientDrawable().apply {
            val colorWhite = ContextCompat.getColor(context, AndesR.color.andes_color_white)
            setColor(colorWhite)
            cornerRadius = borderRadius
            shape = GradientDrawable.RECTANGLE
        }

        binding.badgeBorder.background = newTabGradientDrawable
    }

    private companion object {
        private const val INITIAL_STATE = 0
    }
}
