/*
 * Builds the broadcast-notification menu row: an icon, a title, an optional right icon and a pill
 * badge whose content is read from BadgeStorage in a coroutine on the activity's lifecycleScope.
 * bind stores the brick data and appends the title to a content-description field, which setLabel
 * later extends with the badge text and setAccessibility copies onto the view. Tapping the row
 * clears the stored broadcast count, hides the pill and dispatches the events, but only when those
 * events yield a deeplink. The instance fields are shared by every bind of one builder.
 */
package com.quanerex.android.navigation.navmenu.bricks.notifications

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.x4
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.notifications_helpers.badge.model.BadgeInfo
import com.quanerex.android.notifications_helpers.badge.storage.BadgeStorage
import com.quanerex.android.on.demand.resources.core.ImageLoaderFactory
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.quanerex.android.navigation.R
import com.quanerex.android.ui_sections.utils.BricksUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BroadcastNotificationBuilder : BrickViewBuilder<View, NotificationData> {
    private var notificationData: NotificationData? = null
    /**
     * The title from bind and the badge text from setLabel are appended here, joined by COMMA.
     */
    private var contentDescription = ""

    @SuppressLint("InflateParams")
    override fun build(flox: Flox): View {
        // The `!!` makes build throw when Flox has no activity, rather than returning null.
        val layoutInflater = flox.safeActivity!!.layoutInflater
        return layoutInflater.inflate(R.layout.ui_sections_menu_row_badge, null)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<NotificationData>) {
        val activity = flox.safeActivity
        if (activity != null) {
            val scope = activity.lifecycleScope
            if (scope != null) {
                val text = view.findViewById<TextView>(R.id.drawer_navigation_badge_text)
                val label = view.findViewById<AndesBadgePill>(R.id.nav_menu_notif_badge_label)
                val icon = view.findViewById<ImageView>(R.id.drawer_navigation_badge_icon)
                val rightIcon = view.findViewById<ImageView>(R.id.drawer_navigation_badge_right_icon)

                val data = brick.data
                notificationData = data

                if (data != null) {
                    // This appends rather than assigns, so the title joins whatever the field
                    // already holds.
                    contentDescription += data.title.text

                    // Both ids must exist in the layout, because the icon and the label are
                    // asserted non-null.
                    setIcon(icon!!, data, view)
                    // setLabel returns once the coroutine is launched; the pill is filled in
                    // later.
                    setLabel(scope, label!!)

                    text.text = data.title.text

                    // The listener captures this bind's data, scope and label, and a rebind
                    // replaces it.
                    view.setOnClickListener { this.handleClick(data, scope, label, flox, view) }

                    data.iconRight?.let { iconRight ->
                        val loader: ImageLoader = ImageLoaderFactory.create()
                        loader.withName(iconRight.name)
                        loader.into(rightIcon)
                        rightIcon.visibility = VISIBLE
                    } ?: run {
                        rightIcon.visibility = GONE
                    }

                    // Selected rows get a white background; setIcon also applies it when a bundled
                    // drawable is found.
                    if (view.isSelected) {
                        view.setBackgroundColor(
                            view.context.resources.getColor(com.quanerex.android.navigation.R.color.andes_white)
                        )
                    }

                    setAccessibility(view)
                }
            }
        }
    }

    private fun setAccessibility(view: View) {
        view.contentDescription = contentDescription
        // Passing null removes any tooltip, leaving the content description as the view's label.
        TooltipCompat.setTooltipText(view, null)
    }

    private fun setIcon(icon: ImageView, data: NotificationData, view: View) {
        val name = data.icon.name
        val context = icon.context
        // When no resource id is returned, the icon is loaded by name through
        // BricksUtils.loadIcon; otherwise the drawable is set directly.
        val res = BricksUtils.getIconResId(name)

        if (res == null) {
            BricksUtils.loadIcon(icon, name)
        } else {
            val drawable = ResourcesCompat.getDrawable(icon.resources, res, null)

            if (drawable != null) {
                if (view.isSelected) {
                    // mutate gives this drawable its own state, so the tint does not change other
                    // users of the same resource.
                    drawable.mutate().setTint(context.resources.getColor(R.color.ui_sections_menu_rows_selected_text))
                    view.setBackgroundColor(
                        view.context.resources.getColor(com.quanerex.android.navigation.R.color.andes_white)
                    )
                }
                icon.setImageDrawable(drawable)
            }
        }
    }

    private fun setLabel(scope: CoroutineScope, badge: AndesBadgePill) {
        // The pill starts with the default colour; updateBadge swaps in custom colours once the
        // count arrives.
        badge.setPillHierarchy(AndesBadgePillHierarchy.LOUD)
        badge.setPillSize(AndesBadgePillSize.SMALL)
        badge.setColor(AndesBadgeColor.Default)

        // Logged-out users never see the pill, and no storage read is made for them.
        if (AuthenticationFacade.isUserLogged()) {
            try {
                scope.launch {
                    // The stored broadcast count passes through x4.b, and a null result hides the
                    // pill.
                    val badgeInfo = x4.b(BadgeStorage.getBroadcastCount())

                    if (badgeInfo != null) {
                        // The update is posted to the badge's message queue, so it runs on the
                        // thread that owns the view.
                        badge.post { updateBadge(badge, badgeInfo) }
                        contentDescription += COMMA + badgeInfo.text
                    } else {
                        badge.visibility = GONE
                    }
                }
            } catch (e: Exception) {
                // If launching fails, the pill is hidden through the view's queue.
                badge.post { hidePill(badge) }
            }
        } else {
            badge.visibility = GONE
        }
    }

    private fun updateBadge(badge: AndesBadgePill, badgeInfo: BadgeInfo) {
        badge.setText(badgeInfo.text)
        badge.visibility = VISIBLE
        badge.setColor(AndesBadgeColor.Custom(badgeInfo.backgroundColor, badgeInfo.textColor))
    }

    private fun handleClick(
        data: NotificationData,
        scope: LifecycleCoroutineScope,
        label: AndesBadgePill,
        flox: Flox,
        view: View
    ) {
        // When getDeeplink, called with a null first argument, returns null or empty, the tap does
        // nothing and the count and pill stay as they were.
        if (!TextUtils.isEmpty(BricksUtils.getDeeplink(null, data.events))) {
            // The stored count is cleared asynchronously while the pill hides at once, so the row
            // reflects the tap before storage finishes.
            scope.launch {
                BadgeStorage.clearBroadcastCount()
            }
            label.visibility = GONE
            BricksUtils.bindEvents(flox, data.events)
        }
    }

    private fun hidePill(label: AndesBadgePill) {
        label.visibility = GONE
    }

    companion object {
        private const val COMMA = ","
    }
}
