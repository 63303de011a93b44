/*
 * A toolbar notification badge view that inflates its layout, reads optional stroke attributes,
 * loads its icon through the canvas manager, and shows or hides a dot based on the stored
 * broadcast count. At init it loads the count on a background coroutine, then registers a listener
 * on its BadgeStorage so that later counts also reach setBadge. setBadge switches to the main
 * thread to update visibility and accessibility. Clicking the view clears the stored count and
 * hides the dot. showStroke, borderColor and hasBroadcast are shared by setBadge, the public
 * setters and updateBadgeLayout, which sizes the border and the container.
 */
package com.quanerex.android.notifications_helpers.badge.manager

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.everest_canvas.api.CanvasCoreModule
import com.quanerex.android.everest_canvas.api.CanvasManagerLoaderInterface
import com.quanerex.android.notifications_helpers.badge.R
import com.quanerex.android.notifications_helpers.badge.databinding.NotificationBroadcastBadgeMenuItemBinding
import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount
import com.quanerex.android.notifications_helpers.badge.storage.BadgeStorage
import com.quanerex.android.notifications_helpers.badge.storage.BadgeStorageConfig
import com.quanerex.android.notifications_helpers.badge.util.BroadcastBadgeMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class NotificationBroadcastBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GenericBadgeView(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init from the inflated layout, before setDeeplink or any coroutine touches
     * the views.
     */
    override val binding: NotificationBroadcastBadgeMenuItemBinding

    /**
     * Border color of the badge.
     */
    @ColorInt
    private var borderColor = ContextCompat.getColor(context, AndesR.color.andes_brand_color)

    /**
     * Storage dispatcher for broadcast notifications.
     */
    internal val broadcastNotificationStorageDispatcher = BadgeStorage()

    /**
     * Indicates if the view should show the stroke.
     */
    private var showStroke = false

    /**
     * Indicates if there is a broadcast to show.
     */
    private var hasBroadcast = false

    /**
     * Fetched again from CanvasCoreModule on every access and cast to the loader interface; the
     * cast throws if the manager has another type.
     */
    private val canvasManager: CanvasManagerLoaderInterface
        get() = CanvasCoreModule.getManager().get() as CanvasManagerLoaderInterface

    /**
     * Inflates the view and assigns the default broadcast icon.
     *
     * @param context the context of the application
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so inflate returns the item's own root, which is then added by
        // hand and bound.
        val view = layoutInflater.inflate(
            R.layout.notification_broadcast_badge_menu_item,
            this,
            false
        )
            .also { addView(it) }
        binding = NotificationBroadcastBadgeMenuItemBinding.bind(view)

        // With no attrs, as when the view is built in code, the defaults stay: no stroke and the
        // brand color.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.NotificationBroadcastBadgeView, 0, 0).also { attr ->
                showStroke = attr.getBoolean(
                    R.styleable.NotificationBroadcastBadgeView_showStroke,
                    false
                )
                val strokeColor = attr.getResourceId(
                    R.styleable.NotificationBroadcastBadgeView_borderColorRes,
                    0
                )
                // A missing borderColorRes reads as resource id 0, which falls back to the brand
                // color.
                borderColor = ContextCompat.getColor(
                    context,
                    if (strokeColor != 0) strokeColor else AndesR.color.andes_brand_color
                )
                // The TypedArray is recycled once both values have been read.
                attr.recycle()
            }
        }

        // The icon arrives through the callback whenever the loader delivers it, so broadcastIcon
        // shows the layout's own content until then.
        canvasManager
            .withCanvasImageLoadCallback { drawable ->
                binding.broadcastIcon.setImageDrawable(drawable)
            }
            .let { it.load(context, "ic_navigation_notifications") }

        setDeeplink()

        // If activity or its lifecycleScope is null, no count is loaded and no listener is added,
        // so the badge stays as inflated. The stored count is applied first, and later changes
        // arrive through the listener.
        activity?.lifecycleScope?.launch(Dispatchers.Default) {
            val broadcastCount = BadgeStorageConfig.loadBroadcastCount()
            setBadge(broadcastCount)
            broadcastNotificationStorageDispatcher.addListener { setBadge(it) }
        }
    }

    /**
     * Callers run on Dispatchers.Default, so each update is relaunched on Main before the views
     * are touched.
     */
    private fun setBadge(broadcastCount: BroadcastCount) {
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            hasBroadcast = broadcastCount.hasBroadcast
            binding.apply {
                if (!broadcastCount.hasBroadcast) {
                    setBadgeValue("$ZERO")
                    hasBroadcast = false
                    notificationBadge.post { notificationBadge.visibility = View.GONE }
                } else {
                    // A null mapping is handled like having no broadcast: hasBroadcast is reset
                    // and the dot is hidden.
                    BroadcastBadgeMapper.toModel(broadcastCount)?.also {
                        notificationBadge.post {
                            // Posted so that notificationBadge has a measured width and height
                            // when the stroke is sized; unmeasured sides fall back to the
                            // dimension resource.
                            updateBadgeLayout()
                            notificationBadge.visibility = View.VISIBLE
                        }
                        setBadgeValue("$ZERO")
                    } ?: setBadgeValue("$ZERO").also {
                        hasBroadcast = false
                        notificationBadge.post { notificationBadge.visibility = View.GONE }
                    }
                }
                // The delegate is set again after every update; it comes from GenericBadgeView and
                // uses getContentDescriptionNotif.
                root.setAccessibilityDelegate(accessibilityDelegate)
            }
        }
    }

    /**
     * Clears the broadcast data when the badge is clicked.
     */
    private fun setDeeplink() {
        binding.root.setOnClickListener {
            // Blocks the click until storage is cleared, so the dot is hidden only after the clear
            // has finished.
            runBlocking(Dispatchers.IO) {
                BadgeStorageConfig.clearBroadcastCount()
            }
            binding.notificationBadge.visibility = View.GONE
        }
    }

    /**
     * Update the badge layout to show or hide the stroke.
     * The badge container grows around the notificationBadge, which keeps its original
     * size (notifications_helpers_badge_broadcast_size).
     */
    internal fun updateBadgeLayout() {
        with(binding) {
            val minSizePx = resources.getDimensionPixelSize(R.dimen.notifications_helpers_badge_broadcast_size)
            // Before measurement the width is 0, so the configured badge size is used instead.
            val badgeWidth = if (notificationBadge.width > 0) notificationBadge.width else minSizePx
            val badgeHeight = if (notificationBadge.height > 0) notificationBadge.height else minSizePx
            val strokeWidth = resources.getDimensionPixelSize(R.dimen.notifications_helpers_badge_one_dp)

            if (showStroke) {
                var widthPx = badgeWidth + strokeWidth
                var heightPx = badgeHeight + strokeWidth
                // widthPx minus badgeWidth equals the stroke width, and an odd value is bumped to
                // even so the border extends equally on both sides. For example, a 16px badge with
                // a 3px stroke gives 19, which becomes 20, leaving 2px on each side.
                if ((widthPx - badgeWidth) % 2 != 0) widthPx++
                if ((heightPx - badgeHeight) % 2 != 0) heightPx++

                notificationBadgeBorder.visibility = View.VISIBLE
                notificationBadgeBorder.layoutParams =
                    (notificationBadgeBorder.layoutParams as FrameLayout.LayoutParams).apply {
                        width = widthPx
                        height = heightPx
                        gravity = Gravity.CENTER
                    }

                // Half the shorter side gives fully rounded ends: a 20x20 border gets radius 10
                // and draws as a circle.
                val cornerRadius = minOf(widthPx, heightPx) / 2f
                notificationBadgeBorder.background = GradientDrawable().apply {
                    setColor(borderColor)
                    this.cornerRadius = cornerRadius
                    shape = GradientDrawable.RECTANGLE
                }

                // Expand the container to include the stroke.
                val containerSize = maxOf(widthPx, heightPx)
                // The container becomes a square on the larger side so the border fits both ways.
                // If its params are not ConstraintLayout params, its size is left as it is.
                val containerParams = (notificationBadgeContainer.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)
                if (containerParams != null) {
                    containerParams.width = containerSize
                    containerParams.height = containerSize
                    notificationBadgeContainer.layoutParams = containerParams
                }
            } else {
                notificationBadgeBorder.visibility = View.GONE
                // Keep the badge at its original size when no stroke is shown.
                val containerParams = (notificationBadgeContainer.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)
                if (containerParams != null) {
                    // Without a stroke the container shrinks back to the badge's own size.
                    containerParams.width = badgeWidth
                    containerParams.height = badgeHeight
                    notificationBadgeContainer.layoutParams = containerParams
                }
            }
        }
    }

    /**
     * Supplies the unread-notifications text used for accessibility.
     */
    override fun getContentDescriptionNotif(): String {
        return context.getString(R.string.notifications_helpers_badge_unread_notifications)
    }

    /**
     * Sets the border color of the badge from a resource color.
     *
     * @param colorRes The color resource to set as border color
     */
    fun setBorderColorRes(@ColorRes colorRes: Int) {
        borderColor = ContextCompat.getColor(context, colorRes)
        // Relayout happens only while a bordered dot is visible; otherwise the new color is
        // applied on the next updateBadgeLayout.
        if (hasBroadcast && showStroke) {
            binding.root.post { updateBadgeLayout() }
        }
    }

    /**
     * Sets whether to show the stroke around the badge.
     *
     * @param showStroke If true, the stroke will be shown; if false, it will be hidden
     */
    fun setShowStroke(showStroke: Boolean) {
        this.showStroke = showStroke
        // The layout is posted so it runs after pending layout work; with no broadcast the new
        // flag takes effect when setBadge next shows the dot.
        if (hasBroadcast) {
            binding.root.post { updateBadgeLayout() }
        }
    }

    /**
     * Hands cleanup to the BadgeStorage instance that holds the listener registered in init.
     */
    override fun releaseStorage() {
        broadcastNotificationStorageDispatcher.clear()
    }

    companion object {
        /**
         * Interpolated as "$ZERO", which produces the text "0" that setBadgeValue receives in
         * every branch.
         */
        const val ZERO = 0
    }
}
