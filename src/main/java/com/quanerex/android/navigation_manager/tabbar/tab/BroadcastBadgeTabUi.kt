/*
 * Builds a tab bar item view with a title, an icon and a count badge, colours it by selection
 * state, and keeps an accessibility description that includes the badge text. On construction the
 * title and icon are set, then a main-thread coroutine reads the broadcast counter and hands it to
 * setBadgeNotification. That method derives the label, posts the show or hide to the badge view,
 * and rebuilds the container description. The badgeText field is shared between that path and
 * getTabContentDescription. Detaching from the window cancels the job, which stops a count load
 * still in flight.
 */
package com.quanerex.android.navigation_manager.tabbar.tab

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_face.y4
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.navigation_manager.tabbar.databinding.TabbarBroadcastBadgeBinding
import com.quanerex.android.navigation_manager.tabbar.tab.accessibility.TabAccessibilityDelegate
import com.quanerex.android.navigation_manager.tabbar.util.odr.TabIconLoader
import com.quanerex.android.notifications_helpers.badge.model.BroadcastBadgeConfig
import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount
import com.quanerex.android.notifications_helpers.badge.storage.BroadcastBadgeStore
import com.quanerex.android.notifications_helpers.badge.storage.NotificationCountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class BroadcastBadgeTabUi(
    context: Context,
    override val config: TabBarItemConfiguration
) : BaseTabItemView(context) {

    /**
     * Inflated without a parent. Layout params are assigned in view instead.
     */
    private val binding: TabbarBroadcastBadgeBinding by lazy {
        TabbarBroadcastBadgeBinding.inflate(LayoutInflater.from(context))
    }

    private var badgeText: String = ""
    internal val badgeStorage = BroadcastBadgeStore()
    private val job = SupervisorJob()
    /**
     * Main.immediate starts the launched block at once when already on the main thread, and
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main.immediate)

    /**
     * Each access reassigns the layout params: width 0 with weight 1 lets tabs split a horizontal
     * LinearLayout equally, and the height comes from the tab bar dimension.
     */
    override val view: ViewGroup
        get() = binding.root.apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                resources.getDimensionPixelSize(R.dimen.navigation_manager_tabbar_height),
                1f
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancel()
    }

    @Suppress("ReturnCount")
    override fun setCustomAccessibility(position: Int): Boolean {
        binding.container.apply {
            accessibilityDelegate = TabAccessibilityDelegate(position, config)
            contentDescription = getTabContentDescription()
        }
        return false
    }

    /**
     * Falls back to accessibilityId when the title is null, so title "Home" with badge "3" gives
     * "Home, 3", and with no badge gives "Home, ".
     */
    private fun getTabContentDescription(): String = buildString {
        append(config.title ?: config.accessibilityId)
        append(", ")
        append(badgeText)
    }

    private fun setBadgeNotification(status: BroadcastCount) {
        // A null result hides the badge; any non-null config shows it.
        val badgeConfig: BroadcastBadgeConfig? = y4.c(status)
        if (badgeConfig != null) {
            // Numeric text is capped: "150" becomes "99+", and "7" stays "7". Text that is not an
            // integer, such as "new", is used unchanged.
            val processedText = badgeConfig.text.toIntOrNull()?.let { value ->
                if (value > 99) {
                    "99+"
                } else {
                    value.toString()
                }
            } ?: badgeConfig.text
            // The label change is queued on the view's handler and runs later.
            binding.badgeLabel.post {
                showBadge(badgeConfig, processedText)
            }
            // badgeText is set right away, before the posted update runs, so the description built
            // below already carries the new text.
            badgeText = processedText
        } else {
            binding.badgeLabel.post {
                hideBadge()
            }
            badgeText = ""
        }
        binding.container.contentDescription = getTabContentDescription()
    }

    private fun showBadge(badgeConfig: BroadcastBadgeConfig, processedText: String) {
        binding.badgeLabel.apply {
            visibility = View.VISIBLE
            text = processedText
            setColor(AndesBadgeColor.b(badgeConfig.color, badgeConfig.textColor))
        }
    }
    private fun hideBadge() {
        binding.badgeLabel.visibility = View.GONE
    }

    /**
     * Every state other than SELECTED gets the unselected style.
     */
    override fun updateUiState(context: Context, uiState: NavigationUiState) {
        when (uiState) {
            NavigationUiState.SELECTED -> setSelectedStyle(context)
            NavigationUiState.UNSELECTED -> setUnSelectedStyle(context)
            else -> setUnSelectedStyle(context)
        }
    }

    private fun setSelectedStyle(context: Context) {
        binding.tabIcon.setColorFilter(
            AndesColorUtils.getColorFromAttr(
                context,
                R.attr.andesColorAccent
            )
        )

        binding.tabTitle.setTextColor(
            AndesColorUtils.getColorFromAttr(
                context,
                R.attr.andesColorAccent
            )
        )
        // Keeps the shared configuration's selection flag in step with the style just applied.
        config.isSelected = true
    }

    private fun setUnSelectedStyle(context: Context) {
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
     * This block runs after the property initializers above it, so job and scope already exist
     * when the coroutine is launched.
     */
    init {
        binding.tabTitle.text = config.title
        config.icon?.let {
            TabIconLoader.loadTabIcon(binding.tabIcon, context, it)
        }

        // Load initial badge count
        scope.launch {
            val initialCount = NotificationCountRepository.getBroadcastNotificationCounter()
            setBadgeNotification(initialCount)
        }
    }

    companion object {
        const val DEFAULT_BADGE_COUNT = 0
    }
}
