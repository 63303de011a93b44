/*
 * Builds a menu row showing a notification title, a left icon, an optional right icon and a small
 * error badge, and stores the badge count per user in `SharedPreferences`. `build` inflates the
 * row and replaces the shared `storage` field. `bind` then casts the brick data to
 * `NotificationData`, sets the icons and title, starts background `BadgeUpdateTask` threads for
 * the badge, and installs a `BadgeClickListener`. `BadgeStorage` derives one preference key from
 * the current user id. It reads and writes the count under that key, posts each new count on
 * `EventBus`, and can remove every key that begins with a given prefix.
 */
package com.quanerex.android.navigation.navmenu.bricks.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.ui_sections.ColorResources
import com.quanerex.android.ui_sections.IdResources
import com.quanerex.android.ui_sections.LayoutResources
import com.quanerex.android.ui_sections.utils.NavSettingsPreferences
import com.quanerex.android.ui_sections.utils.loadIcon
import com.quanerex.android.ui_sections.utils.mapIconResource

/**
 * A Flox brick builder that creates a Notification Badge.
 *
 */
open class NotificationBadgeBuilder : BrickViewBuilder {
    /**
     * Each bind appends the title text to this field, and the result becomes the row's content
     * description.
     */
    @JvmField
    var description = ""
    lateinit var notificationData: NotificationData

    /**
     * Sets the data on the view to create the Notification Badge.
     *
     * @param view [View] inflated by [build].
     * @param brick [Brick] holding the [NotificationData].
     *
     */
    final override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val title = view.findViewById<TextView>(IdResources.drawer_navigation_badge_text)
        val badge = view.findViewById<AndesBadgePill>(IdResources.nav_menu_notif_badge_label)
        val icon = view.findViewById<ImageView>(IdResources.drawer_navigation_badge_icon)
        val rightIcon = view.findViewById<ImageView>(IdResources.drawer_navigation_badge_right_icon)

        // The cast throws if the brick data is null or of another type.
        notificationData = brick.data as NotificationData
        description += notificationData.title.text

        val name = notificationData.icon.name
        val context: Context = icon.context
        val leftIcon = mapIconResource(name)
        // A name that `mapIconResource` does not map to a local resource is loaded through
        // `loadIcon` instead.
        if (leftIcon == null) {
            loadIcon(icon, name)
        } else {
            val drawable = ResourcesCompat.getDrawable(icon.resources, leftIcon, null)
            if (view.isSelected) {
                // `mutate()` gives this drawable its own state, so the selected-row tint does not
                // spread to other users of the same resource.
                drawable!!.mutate()
                    .setTint(context.resources.getColor(ColorResources.ui_sections_menu_rows_selected_text))
                view.setBackgroundColor(
                    view.context.resources.getColor(com.quanerex.android.andesui.ColorResources.andes_white)
                )
            }
            icon.setImageDrawable(drawable)
        }

        badge.apply {
            setPillHierarchy(AndesBadgePillHierarchy.LOUD)
            setPillSize(AndesBadgePillSize.SMALL)
            setType(AndesBadgeType.ERROR)
        }

        // The first task, with argument 0, is started for every user. A second task, with argument
        // 1, is started only when a user is logged in.
        Thread(BadgeUpdateTask(this, badge, 0)).start()

        if (AuthenticationFacade.isUserLogged()) {
            // Both branches hide the badge here, so it starts hidden whether or not a user is
            // logged in.
            badge.visibility = View.GONE
            Thread(BadgeUpdateTask(this, badge, 1)).start()
        } else {
            badge.visibility = View.GONE
        }

        title.text = notificationData.title.text

        view.setOnClickListener(
            BadgeClickListener(this, view, badge, flox)
        )

        notificationData.iconRight?.let {
            ImageLoaderProvider.create().let { imageLoader ->
                imageLoader.load(it.name)
                imageLoader.into(rightIcon)
            }

            rightIcon.visibility = View.VISIBLE
        } ?: run {
            rightIcon.visibility = View.GONE
        }

        if (view.isSelected) {
            view.setBackgroundColor(
                view.context.resources.getColor(com.quanerex.android.andesui.ColorResources.andes_white)
            )
        }
        view.contentDescription = description
        // Passing null clears any tooltip on the row.
        TooltipCompat.setTooltipText(view, null)
    }

    /**
     * Inflates the badge row.
     *
     * @return The [View] corresponding to the [Brick]
     */
    final override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    final override fun build(flox: Flox): View? {
        // The companion `storage` field is shared by every instance, and each inflation replaces
        // it. `BadgeStorage` has only companion members.
        storage = BadgeStorage()
        return LayoutInflater.from(flox.safeActivity).inflate(LayoutResources.ui_sections_menu_row_badge, null)
    }

    /**
     * A helper class which hides the storage/retrieval implementation
     */
    class BadgeStorage {
        companion object {
            // HINT: ui-sections default storage: SharedPreferences
            // the key is per user, "anonymous" when nobody is logged in
            @JvmStatic
            fun setBadgeCount(count: Int, context: Context) {
                // Key example: user id "42" gives "KEY_BADGE_STORAGE_news_42". A null or empty id
                // gives "KEY_BADGE_STORAGE_news_anonymous".
                AuthenticationFacade.getUserId().let { userId ->
                    "news_" + if (userId.isNullOrEmpty()) "anonymous" else userId
                }.let { suffix ->
                    "KEY_BADGE_STORAGE_$suffix"
                }.let { key ->
                    NavSettingsPreferences.getNavSettings(context).edit().apply {
                        putInt(key, count)
                        // `apply()` writes asynchronously, so the `EventBus` post below can happen
                        // before the value is on disk.
                        apply()
                    }

                    // broadcast the new count
                    val bundle = Bundle()
                    bundle.putInt("NOTIF_BADGE", count)
                    // The event name and the bundle key are the same string. The bundle carries
                    // the count that was just stored.
                    EventBus.post("NOTIF_BADGE", bundle)
                }
            }

            @JvmStatic
            fun getBadgeCount(context: Context): Int =
                AuthenticationFacade.getUserId().let { userId ->
                    "news_" + if (userId.isNullOrEmpty()) "anonymous" else userId
                }.let { suffix ->
                    "KEY_BADGE_STORAGE_$suffix"
                }.let { key ->
                    NavSettingsPreferences.getNavSettings(context).getInt(key, DEFAULT_VALUE)
                }

            /**
             * Removes the stored badge counts whose key starts with the given prefix
             */
            @JvmStatic
            fun clearByPrefix(context: Context, prefix: String) {
                // The prefix follows the fixed "KEY_BADGE_STORAGE_" part. "news_" therefore
                // matches every user's key, while "news_4" matches both "news_4" and "news_42".
                val target = "KEY_BADGE_STORAGE_$prefix"
                val sharedPrefs = NavSettingsPreferences.getNavSettings(context)
                sharedPrefs.all.forEach {
                    val matchBuyer = it.key.startsWith(target)

                    if (matchBuyer) {
                        // Each matching key is removed with its own edit and `apply()`.
                        NavSettingsPreferences.getNavSettings(context).edit().apply {
                            remove(it.key)
                            apply()
                        }
                    }
                }
            }

            private const val DEFAULT_VALUE = 0
        }
    }

    companion object {
        @JvmField
        var storage: BadgeStorage? = null
    }
}
