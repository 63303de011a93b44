/*
 * Builds and binds a navigation-drawer row for the Flox brick engine, showing a title, an optional
 * coloured badge and an icon. build inflates the row layout. bind fills it from the brick's
 * TagRowData, attaches a DrawerDeeplinkListener for clicks and an accessibility delegate, and
 * starts a coroutine that resolves the icon. Icon names are first looked up in the shared
 * MenuRegistry drawable map, which getDrawableRes populates on first use; names not found there
 * are handed to an image loader instead. Showing a badge is reported to a lazily created
 * TagRowDefaults, keyed by a holder id derived from the badge id.
 */
package com.quanerex.android.navigation.menu.row.tagrow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.menu.ColorIds
import com.quanerex.android.navigation.menu.DrawableIds
import com.quanerex.android.navigation.menu.DrawerUtils
import com.quanerex.android.navigation.menu.LayoutIds
import com.quanerex.android.navigation.menu.MenuRegistry
import com.quanerex.android.navigation.menu.NavigationMenuIds
import com.quanerex.android.navigation.menu.listener.DrawerDeeplinkListener
import com.quanerex.android.navigation.menu.row.tagrow.utils.TagRowUtils
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Deprecated This class is deprecated and will be removed in future versions.
 */
@KeepName
@Deprecated(
    "This class is deprecated and will be removed in future versions",
    level = DeprecationLevel.WARNING
)
class TagRowBuilder : BrickViewBuilder {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created only when the first non-empty badge is bound, then shared by every row this builder
     * instance binds; the holder id passed to it tells rows apart.
     */
    private val storage: Lazy<TagRowDefaults> = lazy { TagRowDefaults() }
    internal val utils: TagRowUtils = TagRowUtils()

    /**
     * Inflated without a parent, so the root's layout params only take effect once the caller adds
     * the view to a container.
     */
    override fun build(flox: Flox): View =
        LayoutInflater.from(flox.currentContext)
             .inflate(LayoutIds.navigation_menu_drawer_row_tag, null)

    /**
     * The brick is ignored here; its content is applied later in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The nullable cast returns early when the brick carries no data, but data of another type
        // still throws ClassCastException.
        val data = brick.data as TagRowData? ?: return

        val label = view.findViewById<TextView>(NavigationMenuIds.drawer_navigation_tag_label)
        val textView = view.findViewById<TextView>(NavigationMenuIds.drawer_navigation_tag_text)
        val icon = view.findViewById<ImageView>(NavigationMenuIds.drawer_navigation_tag_icon)
        val tagData = data
        val itemId = tagData.badge?.id.orEmpty()
        // For a badge with id "promo" this gives "tag_view_holder_id_promo"; with no badge or no
        // id it is just "tag_view_holder_id_".
        val tagRowViewHolderId = "tag_view_holder_id_" + itemId

        textView.text = data.title.text
        // The description starts as the title alone; the badge text is appended below when a badge
        // exists.
        view.contentDescription = data.title.text

        // A fresh listener is built on each bind; TagRowDismissAction receives this builder and
        // the same holder id that onBadgeShown is given below.
        val listener = DrawerDeeplinkListener(view.context).apply {
            isBackNavigationEnabled = false
            isClearTaskFlags = false
            events = data.events
            tagRowListener = TagRowDismissAction(this@TagRowBuilder, tagRowViewHolderId)
        }

        val deeplink = DrawerUtils.getDeeplinkUrl(data.events)
        // trackId is set only when a deeplink URL exists and the deeplink id is non-empty; an id
        // without a URL is ignored.
        if (!deeplink.isNullOrEmpty()) {
            listener.deeplink = deeplink
            val deeplinkId = DrawerUtils.getDeeplinkId(data.events)
            if (!TextUtils.isEmpty(deeplinkId)) {
                listener.trackId = deeplinkId
            }
        }

        view.setOnClickListener(listener)

        data.badge?.let { badge ->
            val badgeText = badge.text
            // With title "Offers" and badge text "New" the description becomes "Offers,New"; an
            // empty badge text gives "Offers,".
            view.contentDescription = view.contentDescription.toString() + "," + badgeText
            // An empty badge text hides the label just like a missing badge, and onBadgeShown is
            // not called.
            if (badgeText.isEmpty()) {
                label.text = ""
                label.visibility = View.GONE
            } else {
                storage.value.onBadgeShown(tagRowViewHolderId)
                // Requires the label's background to be a GradientDrawable; setColor changes that
                // drawable in place before it is reassigned.
                val bg = label.background as GradientDrawable
                // Both colours must be strings Color.parseColor accepts, such as "#RRGGBB";
                // otherwise IllegalArgumentException escapes bind.
                bg.setColor(Color.parseColor(badge.backgroundColor))
                label.text = badgeText
                label.setTextColor(Color.parseColor(badge.textColor))
                label.background = bg
                label.visibility = View.VISIBLE
            }
        } ?: run {
            label.text = ""
            label.visibility = View.GONE
        }

        // Loads the row icon off the main thread, then applies it on the main thread
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        // The empty handler swallows any exception thrown while resolving or loading, so a failure
        // leaves the icon view as it was instead of crashing.
        val job = CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val iconName = data.icon.name
            val context = flox.currentContext
            // Null means the name is not in the registry, which selects the image-loader branch
            // below.
            val iconFallback = getDrawableRes(context, iconName)
            val isSelected = false
            withContext(Dispatchers.Main) {
                // Registered names are resolved from local resources inside the Main context,
                // since views may only be changed on that thread.
                if (iconFallback != null) {
                    val coreDrawable =
                        ResourcesCompat.getDrawable(
                            view.resources,
                            iconFallback,
                            null
                        )
                    view.isSelected = isSelected
                    if (isSelected) {
                        coreDrawable?.mutate()?.setTint(
                            view.context.getColor(ColorIds.navigation_menu_drawer_rows_selected_text)
                        )
                        view.setBackgroundColor(view.context.getColor(ColorIds.ui_meli_white))
                    }
                    icon.setImageDrawable(coreDrawable)
                } else {
                    view.isSelected = isSelected
                    if (isSelected) {
                        view.setBackgroundColor(view.context.getColor(ColorIds.ui_meli_white))
                    }
                    // The loader is created and started from the IO dispatcher; the icon is made
                    // visible only when the loader invokes onIconLoaded.
                    withContext(Dispatchers.IO) {
                        val onIconLoaded = { icon.visibility = View.VISIBLE }
                        ImageLoaderProvider.create().apply {
                            setIconName(iconName)
                            setListener { }
                        }
                            .load(icon, onIconLoaded)
                    }
                }
            }
        }

        // Whenever the job finishes, whether normally, by error or by cancellation, a coroutine on
        // the main dispatcher cancels it and waits for it.
        job.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch { job.cancelAndJoin() }
        }
        // Set on every bind, replacing any delegate already attached to the view.
        view.accessibilityDelegate = TagRowAccessibilityDelegate()
    }

    private fun getDrawableRes(context: Context, dataImageSrc: String): Int? {
        val drawables = MenuRegistry.drawableResources
        // The registry is filled lazily on first lookup
        if (drawables.isEmpty()) {
            drawables["crossselling_ripple"] = DrawableIds.navigation_menu_crossselling_ripple
            drawables["drawer_navigation_rounded_background"] =
                DrawableIds.navigation_menu_drawer_navigation_rounded_background
            drawables["drawer_navigation_rounded_tag_background"] =
                DrawableIds.navigation_menu_drawer_navigation_rounded_tag_background
            drawables["drawer_rowdefault_bg"] = DrawableIds.navigation_menu_drawer_rowdefault_bg
            drawables["profile_drawer_without_photo_placeholder"] =
                DrawableIds.navigation_menu_profile_drawer_without_photo_placeholder
            drawables["profile_drawer_photo_placeholder"] =
                DrawableIds.navigation_menu_profile_drawer_photo_placeholder
            drawables["profile_drawer_loyal_chevron"] = DrawableIds.navigation_menu_profile_drawer_loyal_chevron
            drawables["placeholder"] = DrawableIds.navigation_menu_placeholder
            drawables["loyalty_ripple"] = DrawableIds.navigation_menu_loyalty_ripple
            drawables["ic_crossselling_arrow"] = DrawableIds.navigation_menu_ic_crossselling_arrow
            drawables["fallback"] = DrawableIds.navigation_menu_fallback
            drawables["ic_crossseling_icon_dynamic"] = DrawableIds.navigation_menu_ic_crossseling_icon_dynamic
            drawables["ic_crossselling_arrow"] = DrawableIds.navigation_menu_ic_crossselling_arrow
            drawables["ic_navigation_business_dynamic"] = DrawableIds.navigation_menu_ic_navigation_business_dynamic
            drawables["ic_navigation_cards_dynamic"] = DrawableIds.navigation_menu_ic_navigation_cards_dynamic
            drawables["ic_navigation_credit_dynamic"] = DrawableIds.navigation_menu_ic_navigation_credit_dynamic
            drawables["ic_navigation_detail_money_dynamic"] =
                DrawableIds.navigation_menu_ic_navigation_detail_money_dynamic
            drawables["ic_navigation_discounts_dynamic"] = DrawableIds.navigation_menu_ic_navigation_discounts_dynamic
            drawables["ic_navigation_friends_dynamic"] = DrawableIds.navigation_menu_ic_navigation_friends_dynamic
            drawables["ic_navigation_help_dynamic"] = DrawableIds.navigation_menu_ic_navigation_help_dynamic
            drawables["ic_navigation_home_dynamic"] = DrawableIds.navigation_menu_ic_navigation_home_dynamic
            drawables["ic_navigation_incomes_dynamic"] = DrawableIds.navigation_menu_ic_navigation_incomes_dynamic
            drawables["ic_navigation_insurtech_dynamic"] = DrawableIds.navigation_menu_ic_navigation_insurtech_dynamic
            drawables["ic_navigation_logout_dynamic"] = DrawableIds.navigation_menu_ic_navigation_logout_dynamic
            drawables["ic_navigation_moneyin_dynamic"] = DrawableIds.navigation_menu_ic_navigation_moneyin_dynamic
            drawables["ic_navigation_moneyout_dynamic"] = DrawableIds.navigation_menu_ic_navigation_moneyout_dynamic
            drawables["ic_navigation_operations_dynamic"] =
                DrawableIds.navigation_menu_ic_navigation_operations_dynamic
            drawables["ic_navigation_pay_section_dynamic"] =
                DrawableIds.navigation_menu_ic_navigation_pay_section_dynamic
            drawables["ic_navigation_profile_dynamic"] = DrawableIds.navigation_menu_ic_navigation_profile_dynamic
            drawables["ic_navigation_receive_dynamic"] = DrawableIds.navigation_menu_ic_navigation_receive_dynamic
            drawables["ic_navigation_subscription_dynamic"] =
                DrawableIds.navigation_menu_ic_navigation_subscription_dynamic
        }
        // Lookup is exact and case-sensitive; for example, "ic_navigation_home_dynamic" yields its
        // resource id while "Home" yields null.
        return drawables[dataImageSrc]
    }
}
