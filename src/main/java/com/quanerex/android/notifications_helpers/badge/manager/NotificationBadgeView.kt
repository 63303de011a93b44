package com.quanerex.android.notifications_helpers.badge.manager

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.everest_canvas.api.CanvasCoreModule
import com.quanerex.android.everest_canvas.api.CanvasManagerLoaderInterface
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.notifications_helpers.badge.DimenResources
import com.quanerex.android.notifications_helpers.badge.LayoutResources
import com.quanerex.android.notifications_helpers.badge.StringResources
import com.quanerex.android.notifications_helpers.badge.databinding.NotificationBadgeBinding
import com.quanerex.android.notifications_helpers.badge.storage.BadgeStorageConfig
import com.quanerex.android.notifications_helpers.badge.storage.NotificationBadgeStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Toolbar menu item that shows the notifications icon with a count pill and opens the
 * notifications deep link when tapped.
 */
class NotificationBadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GenericBadgeView(context, attrs, defStyleAttr) {

    override val binding: NotificationBadgeBinding
    /**
     * Read on each access, so TalkBack reads the latest badgeValue, including the capped "99+"
     * text.
     */
    override val contentDescriptionNotif: String
        get() {
            return context.getString(
                    StringResources.notifications_helpers_badge_notifications,
                    badgeValue
                )
        }
    private val notificationStorage = NotificationBadgeStorage()

    private val canvasManager: CanvasManagerLoaderInterface
        get() = CanvasCoreModule.manager.get()

    private fun setBadge(value: Int) {
        // Without an attached activity there is no lifecycle scope, so the update is dropped.
        val activity = this.activity ?: return

        // Callers run on Dispatchers.Default (see init), so view changes are moved to the main
        // thread here.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Set the badge view.
            if (value > 0) {
                // Adjust the badge margin according to the digits of the number.
                val layoutParams = binding.badgePill.layoutParams as ConstraintLayout.LayoutParams
                // Wider counts need a different start margin. For example, 7 uses the normal
                // margin, 42 the large one, and 150 (shown as "99+") the zero margin.
                val dimenResId = when (value) {
                    in 1..9 -> DimenResources.notifications_helpers_badge_margin_start
                    in 10..99 -> DimenResources.notifications_helpers_badge_margin_start_large
                    else -> DimenResources.notifications_helpers_badge_margin_start_zero
                }
                layoutParams.marginStart = resources.getDimension(dimenResId).toInt()
                binding.badgePill.layoutParams = layoutParams

                // Show the badge with the value.
                binding.badgePill.visibility = View.VISIBLE
                binding.badgePill.text = if (value > 99) "99+" else value.toString()
                // Kept in step with the pill text so the content description matches what is
                // shown.
                badgeValue = if (value > 99) "99+" else value.toString()
            } else {
                // Hide the badge.
                badgeValue = DEFAULT_VALUE.toString()
                binding.badgePill.visibility = View.GONE
            }

            // Update TalkBack information.
            binding.menuItem.accessibilityDelegate = accessibilityDelegate
        }
    }

    override fun unsubscribeBadgeUpdates() {
        // Unsubscribe from publisher and clean up listener.
        DataDispatcher.unsubscribe("NOTIF_BADGE", notificationStorage.subscriber)
        // Dropping the listener stops later publisher updates from touching this view.
        notificationStorage.listener = null
    }

    internal fun getNotificationStorageDispatcher(): NotificationBadgeStorage {
        return notificationStorage
    }

    /**
     * Open notifications.
     */
    private fun openNotifications() {
        // Hide the badge from the UI.
        setBadge(DEFAULT_VALUE)

        // Clear the deep link from the storage.
        activity?.lifecycleScope?.launch(Dispatchers.Default) {
            // This runs in the background and is not awaited, so the deep link may open before the
            // clear finishes.
            BadgeStorageConfig.clearDeeplink()
        }

        // Open the notifications screen deep link.
        try {
            activity?.startActivity(SafeIntent(context, Uri.parse("meli://notifications")))
        } catch (e: ActivityNotFoundException) {
            // Ignored when no activity handles the deep link.
        }
    }

    init {
        // Inflated without attaching so that addView attaches it once and the binding wraps that
        // same view.
        val view = LayoutInflater.from(context).inflate(LayoutResources.notification_badge_menu_item, this, false)
        addView(view)

        binding = NotificationBadgeBinding.bind(view)

        // Load the notifications icon from Everest.
        canvasManager
            .withCanvasImageLoadCallback(ImageLoadCallback(this))
            .load(context, "ic_navigation_notifications")

        binding.menuItem.setOnClickListener { openNotifications() }

        // The stored count is applied before subscribing. If no activity is attached during
        // construction, neither step runs.
        this.activity?.lifecycleScope?.launch(Dispatchers.Default) {
            // Set initial value.
            val badgeValue = BadgeStorageConfig.fetchBadgeCount()
            setBadge(badgeValue)

            // Subscribe to publisher changes.
            val storage = getNotificationStorageDispatcher()
            storage.listener = { value: Int -> setBadge(value) }
            DataDispatcher.subscribe("NOTIF_BADGE", storage.subscriber)
        }
    }

    companion object {
        /**
         * Zero hides the pill.
         */
        const val DEFAULT_VALUE: Int = 0
    }
}
