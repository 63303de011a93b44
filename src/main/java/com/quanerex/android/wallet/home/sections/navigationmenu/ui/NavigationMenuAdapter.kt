/*
 * Renders the navigation menu as a RecyclerView list in which each component's type string selects
 * either an icon row layout or a center separator layout. onCreateViewHolder inflates the layout
 * and attaches a click lambda once per holder. onBindViewHolder fills in the title, icons, an
 * optional badge pill and accessibility text, and copies the section id, event data, component id
 * and actions onto the row's root view. The click lambda reads those values back from the root and
 * passes them to the callback. Callers fill the public items list and set sectionId, and a badge
 * also shows or hides according to dismissal flags read from preferences.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.ui

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_common.k3
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.orientation.AndesBadgeIconOrientation
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.wallet.home.api.utils.crash.CrashReporter
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeSectionsCenterSeparatorBinding
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeSectionsNavigationMenuItemBinding
import com.quanerex.android.wallet.home.sections.navigationmenu.NavigationMenuPreferences
import com.quanerex.android.wallet.home.sections.navigationmenu.domain.NavigationActions
import com.quanerex.android.wallet.home.sections.navigationmenu.domain.NavigationMenuCenterSeparator
import com.quanerex.android.wallet.home.sections.navigationmenu.domain.NavigationMenuComponent
import com.quanerex.android.wallet.home.sections.navigationmenu.domain.NavigationMenuItem
import com.quanerex.android.wallet.home.sections.utils.TextStyleUtils

class NavigationMenuAdapter(private val listener: NavigationMenuCallback, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
        const val NAVIGATION_ITEM_VIEW_TYPE = 1
        const val CENTER_SEPARATOR_VIEW_TYPE = 2
    }

    /**
     * Filled by the caller and read by position in every callback; the adapter calls no notify
     * method itself, so changes to this list must be followed by one.
     */
    val items: MutableList<NavigationMenuComponent> = mutableListOf()
    /**
     * Created on first access, which happens only when a bound badge has an id; only its dismissal
     * flags are read here.
     */
    private val badgeDismissalStore by lazy {
        NavigationMenuPreferences(context)
    }
    private val lazyHelper by lazy {
        NavigationMenuLazyHelper()
    }
    /**
     * Passed to each new item holder when it is created and copied onto the row's root view on
     * every bind, so a change reaches the rows bound after it.
     */
    var sectionId: String? = null


    /**
     * Both icon row variants share one view type and layout, and the bind step tells them apart by
     * menuItem.type; any other value, such as "banner", maps to DEFAULT_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int) = when (items[position].type) {
        "icon_row", "icon_row_home_diagonal" -> NAVIGATION_ITEM_VIEW_TYPE
        "center_separator" -> CENTER_SEPARATOR_VIEW_TYPE
        else -> DEFAULT_VIEW_TYPE
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts with as?, so a component or holder of an unexpected class is left
        // unbound instead of throwing; DEFAULT_VIEW_TYPE falls to the else branch, which sends a
        // crash report and leaves the inflated item row unbound.
        when (getItemViewType(position)) {
            NAVIGATION_ITEM_VIEW_TYPE -> {
                val menuItem = items[position] as? NavigationMenuItem
                val viewHolder = holder as? NavigationMenuItemViewHolder
                if (menuItem != null) {
                    // A dismissed badge stays hidden unless showAlways allows it
                    val showBadge = menuItem.badge?.id?.let {
                        // A badge without an id never shows. Only an explicit showAlways == false
                        // keeps a dismissed badge hidden: a dismissed badge with showAlways null
                        // or true still shows, and a badge that was never dismissed shows whatever
                        // showAlways is.
                        !(badgeDismissalStore.sharedPreferences.getBoolean("navigation_badge_dismissed_$it", false) &&
                            menuItem.badge?.showAlways == false)
                    } ?: false

                    viewHolder?.apply {
                        loadImage(binding.navigationItemIcon, menuItem.icon)

                        val title = menuItem.title
                        binding.apply {
                            // Visibility is set on every bind because holders are recycled; a null
                            // or blank title hides the view, and a null title also clears the text
                            // to "".
                            navigationItemTitle.visibility = if (title?.text.isNullOrBlank()) View.GONE else View.VISIBLE
                            navigationItemTitle.text = title?.text ?: ""
                        }

                        title?.style?.let {
                            binding.navigationItemTitle.fontWeight = TextStyleUtils.fontWeightFor(it)
                        }
                        title?.color?.let {
                            // Color.parseColor throws IllegalArgumentException for strings it
                            // cannot parse, such as anything other than #RRGGBB, #AARRGGBB or a
                            // supported color name, and this call is outside the badge try block.
                            binding.navigationItemTitle.setTextColor(Color.parseColor(it))
                        }
                        title?.fontSize?.let {
                            binding.navigationItemTitle.setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                it.toInt().toFloat()
                            )
                        }

                        // The badge is configured only when showBadge is true; in every other case
                        // the else branch hides the pill, so a recycled row does not keep an
                        // earlier badge.
                        menuItem.badge.also { badge ->
                            if (showBadge && badge != null) {
                                binding.navigationItemBadge.let { badgeView ->
                                    val badgeText = resolveBadgeText(badge)
                                    // A null or blank resolved text hides the pill, and none of
                                    // the styling steps below run.
                                    badgeView.visibility =
                                        if (badgeText.isNullOrBlank()) View.GONE else View.VISIBLE

                                    if (!badgeText.isNullOrBlank()) {
                                        badgeView.text = badgeText

                                        // Configuración del badge
                                        val type = when (badge.type?.lowercase()) {
                                            "neutral" -> AndesBadgeType.Neutral
                                            "highlight" -> AndesBadgeType.Highlight
                                            "success" -> AndesBadgeType.Success
                                            "warning" -> AndesBadgeType.Warning
                                            "error" -> AndesBadgeType.Error
                                            "custom" -> {
                                                // Custom needs both colors. If either is missing, or
                                                // the type string is null or unknown, type is null,
                                                // so setPillType is skipped and the pill keeps the
                                                // type it already has.
                                                val backgroundColor = badge.backgroundColor
                                                val textColor = badge.textColor
                                                if (backgroundColor != null && textColor != null) {
                                                    AndesBadgeType.Custom(
                                                        AndesColor(backgroundColor),
                                                        AndesColor(textColor)
                                                    )
                                                } else {
                                                    null
                                                }
                                            }

                                            else -> null
                                        }

                                        type?.let { badgeView.setPillType(it) }

                                        if(badge.icon!=null){
                                            // Icono (izquierda/derecha)
                                            val orientation = badge.iconOrientation?.lowercase() ?: "left"
                                            // Matching ignores case; a null iconOrientation or any
                                            // value other than "right" puts the icon on the left.
                                            val location = when (orientation) {
                                                "left" -> AndesBadgeIconOrientation.LEFT
                                                "right" -> AndesBadgeIconOrientation.RIGHT
                                                else -> AndesBadgeIconOrientation.LEFT
                                            }
                                            // The pill receives a lambda rather than a drawable,
                                            // and that lambda calls loadBadgeIcon on this holder,
                                            // which asks only remote sources for badge.icon.
                                            badgeView.setPillIcon(AndesBadgePillIcon(location, { loadBadgeIcon(badge) }))
                                        }
                                        // Tamaño
                                        try {
                                            // Both icon row types force SMALL; badge.size is read
                                            // only for other types, and a null or empty size there
                                            // also gives SMALL.
                                            val size : AndesBadgePillSize =
                                                if(menuItem.type == "icon_row_home_diagonal"){
                                                    AndesBadgePillSize.SMALL
                                                }else {
                                                    if (menuItem.type == "icon_row") {
                                                        AndesBadgePillSize.SMALL
                                                    } else {
                                                        if(!badge.size.isNullOrEmpty()){
                                                            AndesBadgePillSize.fromString(badge.size)
                                                        }else{
                                                            AndesBadgePillSize.SMALL
                                                        }
                                                    }
                                                }
                                            badgeView.setPillSize(size)

                                            // Border
                                            if (!badge.pillBorder.isNullOrEmpty()) {
                                                // Border and hierarchy are set only when they are
                                                // given. If any step from the size onward throws
                                                // IllegalArgumentException, the rest of the steps
                                                // are skipped, so a failing size leaves border and
                                                // hierarchy untouched, and the error goes to error
                                                // tracking with the badge id instead of being
                                                // rethrown.
                                                badgeView.setPillBorder(
                                                    AndesBadgePillBorder.fromString(badge.pillBorder)
                                                )
                                            }

                                            // Hierarchy
                                            if (!badge.hierarchy.isNullOrEmpty()) {
                                                badgeView.setPillHierarchy(
                                                    AndesBadgePillHierarchy.fromString(badge.hierarchy)
                                                )
                                            }

                                        } catch (e: IllegalArgumentException) {
                                            // Logging de error
                                            AppMonitoring.errorTracking.addCustomError(Throwable( "Error configuring badge with ID ${badge.id} in navigation item", e))
                                        }
                                    }
                                }
                            }else {
                                // This branch runs when the badge is absent, has no id, or was
                                // dismissed without showAlways allowing it.
                                binding.navigationItemBadge.visibility = View.GONE
                            }
                        }

                        // The diagonal row has no secondary icon and gets a minimum height from
                        // 56 dp in pixels instead.
                        if (!menuItem.type.equals("icon_row_home_diagonal")) {
                            loadImage(
                                binding.navigationItemSecondaryIcon,
                                menuItem.secondaryIcon
                            )
                        }else{
                            // For example, a density of 2.75 gives 154 px. The density comes from
                            // the system resources, not from the row's context.
                            binding.navigationItemContainer.minHeight = (56 * Resources.getSystem().displayMetrics.density).toInt()
                        }

                        // Prefers the explicit accessibility text and falls back to the title
                        // text; when both are null, contentDescription is not set on this bind.
                        val accessibilityText = menuItem.accessibilityText ?: menuItem.title?.text
                        // The value is read before entering binding.root.apply, because inside
                        // that block the name sectionId resolves to the root view's own property
                        // first.
                        val holderSectionId = sectionId

                        binding.root.apply {
                            accessibilityText?.let {
                                var finalText = accessibilityText
                                if (menuItem.badge != null) {
                                    val badgeText = resolveBadgeText(menuItem.badge!!)
                                    if (badgeText != null) {
                                        // The badge text is joined with a comma and no space, for
                                        // example "Transfer,New".
                                        finalText = "$accessibilityText,$badgeText"
                                    }
                                }
                                contentDescription = finalText
                            }

                            // Everything the click lambda needs is stored on the root view here,
                            // so a tap uses the data of the most recent bind rather than the data
                            // from when the holder was created.
                            val data = menuItem.eventData
                            sectionId = holderSectionId
                            eventData = data
                            componentId = data?.get("component_id").toString()
                            // The tag must hold NavigationActions or null, because the click
                            // lambda casts it with as and would throw on any other type.
                            tag = menuItem.actions
                        }
                    }
                }

            }
            CENTER_SEPARATOR_VIEW_TYPE -> {
                val centerSeparator = items[position] as? NavigationMenuCenterSeparator
                val viewHolder = holder as? CenterSeparatorViewHolder

                if (centerSeparator != null && viewHolder != null) {
                    viewHolder.binding.separatorLine.apply {
                        (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            // A missing height or margin becomes 0, and the dp-to-pixel conversion is applied only to
                            // values that are present.
                            height = centerSeparator.height?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: 0
                            // Each value is dp multiplied by the system density and then
                            // truncated; for example, a margin of 16 at density 2.5 becomes 40 px,
                            // and 0.5 at density 2.75 becomes 1 px.
                            setMargins(
                                centerSeparator.marginLeft?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: 0,
                                centerSeparator.marginTop?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: 0,
                                centerSeparator.marginRight?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: 0,
                                centerSeparator.marginBottom?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: 0
                            )
                        }
                        // The color is optional, but when present it must be a string that
                        // Color.parseColor accepts, or the call throws.
                        centerSeparator.color?.let { color ->
                            setBackgroundColor(Color.parseColor(color))
                        }
                    }
                }
            }

            else -> CrashReporter.report(
                "Error in ${NavigationMenuAdapter::class.java.canonicalName}",
                IllegalArgumentException("Unknown item view type")
            )
        }
    }


    /**
     * Only the separator type gets its own layout, and NAVIGATION_ITEM_VIEW_TYPE and
     * DEFAULT_VIEW_TYPE both inflate the item row; inflating with attachToRoot set to false leaves
     * adding the view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if(viewType== CENTER_SEPARATOR_VIEW_TYPE){
            CenterSeparatorViewHolder(WalletHomeSectionsCenterSeparatorBinding.bind(
                layoutInflater.inflate(R.layout.wallet_home_sections_center_separator, parent, false)
            ))
        }else {
            // The holder receives sectionId as it is at creation time, and each bind separately
            // copies the value current at that moment onto the root view.
            NavigationMenuItemViewHolder(
                WalletHomeSectionsNavigationMenuItemBinding.bind(
                    layoutInflater
                        .inflate(R.layout.wallet_home_sections_navigation_menu_item, parent, false)
                ),
                sectionId
            ).apply {
                // The lambda reads the actions, section id, event data and component id from the
                // root view when it runs, so one lambda per holder still matches whichever item
                // was bound last.
                k3.f(binding.root) {
                    listener.onItemClicked(
                        (binding.root.tag as NavigationActions?),
                        binding.root.sectionId,
                        binding.root.eventData,
                        binding.root.componentId
                    )
                }
            }
        }
    }

}
