/*
 * Builds and binds a navigation menu row for a notification brick. inflateView creates the row
 * layout and a fresh NotificationTracker. bindView then fills the icon, title and badge from the
 * brick's NotificationData. MenuHelper decides whether the row is selected by matching the first
 * event's deeplink URL. A selected row gets a tinted bundled icon and a white background. The
 * tracker lives in the companion object and is lateinit, so inflateView must run before bindView,
 * and each later inflation replaces the tracker for every builder.
 */
package com.quanerex.android.navigation.menu.row.notifications

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.menu.MenuHelper
import com.quanerex.android.navigation.menu.R

class NotificationBuilder : BrickViewBuilder {

    /**
     * Holds the data of the most recently bound brick; each bindView overwrites it.
     */
    var notificationData: NotificationData? = null

    companion object {
        lateinit var badgeTracker: NotificationTracker
    }

    override fun inflateView(flox: Flox): View {
        // Replaces the shared tracker on every inflation; bindView uses it, so binding before any
        // inflation throws UninitializedPropertyAccessException.
        badgeTracker = NotificationTracker()

        return LayoutInflater.from(flox.getCurrentContext()).inflate(R.layout.navigation_menu_drawer_row_badge, null)
    }

    override fun bindView(flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        val itemTitle = view.findViewById<TextView>(R.id.drawer_navigation_badge_text)
        val itemCount = view.findViewById<AndesBadgePill>(R.id.drawer_navigation_badge_label)
        val notificationImage = view.findViewById<ImageView>(R.id.drawer_navigation_badge_icon)
        notificationData = floxBrick.getData() as NotificationData?
        val data = notificationData
        // Only the first event is consulted; missing data, an empty event list or a null payload
        // give a null URL.
        val eventUrl = if (data != null && data.events.isNotEmpty() && data.events[0].data != null) {
            (data.events[0].data as DeeplinkEventData).url
        } else {
            null
        }
        view.setSelected(MenuHelper.isSelectedUrl(flox.getCurrentContext(), eventUrl, null))
        // From here on data must be present: a null brick payload fails at this line.
        val iconName = notificationData!!.icon.name
        val imageContext = notificationImage.context
        val iconResId = MenuHelper.getIconResId(iconName)
        // A null resource id means the icon is not bundled, so it is loaded by name; tinting
        // applies only to bundled icons.
        if (iconResId == null) {
            MenuHelper.loadIcon(notificationImage, iconName)
        } else {
            val drawable = ResourcesCompat.getDrawable(notificationImage.resources, iconResId, null)
            if (view.isSelected()) {
                // mutate keeps the tint from leaking into other users of the same shared drawable
                // state.
                drawable!!.mutate()
                    .setTint(imageContext.resources.getColor(R.color.navigation_menu_drawer_rows_selected_text))
                view.setBackgroundColor(view.context.resources.getColor(R.color.ui_meli_white))
            }
            notificationImage.setImageDrawable(drawable)
        }
        // Passes this class's name as the key for the tracker's reset.
        badgeTracker.resetOnOpenCall(javaClass.getName())
        if (AuthenticationFacade.isUserLogged()) {
            val userId = AuthenticationFacade.getUserId()
            // A null or empty userId becomes "anonymous", giving
            // "KEY_BADGE_STORAGE_mp_news_anonymous"; userId 42 gives
            // "KEY_BADGE_STORAGE_mp_news_42".
            val adaptableUserKey = "mp_news_" + (if (TextUtils.isEmpty(userId)) "anonymous" else userId)
            val badgeKey = "KEY_BADGE_STORAGE_$adaptableUserKey"
            // No stored value is read for badgeKey; the badge count falls back to 0.
            val totalNotifications = 0
            if (totalNotifications > 0) {
                // A positive count shows a small loud error pill with the number, e.g. 3 shows
                // "3".
                itemCount.pillHierarchy = AndesBadgePillHierarchy.LOUD
                itemCount.pillSize = AndesBadgePillSize.SMALL
                itemCount.type = AndesBadgeType.ERROR
                itemCount.text = totalNotifications.toString()
                itemCount.visibility = View.VISIBLE
            } else {
                itemCount.visibility = View.GONE
            }
        } else {
            itemCount.visibility = View.GONE
        }
        itemTitle.text = notificationData!!.title.text
        view.setOnClickListener(NotificationClickListener(this, flox))
        // Sets the white background for every selected row, including rows whose icon was loaded
        // by name and skipped the branch above.
        if (view.isSelected()) {
            view.setBackgroundColor(view.context.resources.getColor(R.color.ui_meli_white))
        }
    }

    /**
     * buildView only inflates; filling the view is left to bindView.
     */
    override fun buildView(flox: Flox, floxBrick: FloxBrick<*>): View {
        return inflateView(flox)
    }
}
