package com.quanerex.android.wallet.home.sections.ui_component.badge.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.quanerex.android.andesui.badge.AndesBadgeDot
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.wallet.home.api.common.model.BadgeValue
import com.quanerex.android.wallet.home.api.common.pill.view.HomePillView

/**
 * View that represents the different kinds of badges.
 */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // WRAP_CONTENT in both directions makes this view take the size of the single badge it
        // holds.
        setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Creates an AndesBadgeDot for the View.
     *
     * @param [value] The badge properties.
     */
    private fun setupBadgeDot(value: BadgeValue?) {
        // value.type must equal an AndesBadgeType constant name exactly; a null value or an
        // unknown name gives NEUTRAL, which is then passed back through fromString.
        addView(
            AndesBadgeDot(
                context,
                AndesBadgeType.fromString(
                    (AndesBadgeType.values().find { it.name == value?.type } ?: AndesBadgeType.NEUTRAL).name
                )
            )
        )
    }

    /**
     * Creates an AndesBadgeIconPill for the View.
     *
     * @param [value] The badge properties.
     */
    private fun setupBadgeIcon(value: BadgeValue?){
        val badgeIconPill = AndesBadgeIconPill(context)
        // With a null value the pill is still added, keeping its default hierarchy, size and type.
        if (value != null) {
            // Unknown names fall back to LOUD hierarchy, LARGE size and SUCCESS type
            val hierarchy = AndesBadgeIconHierarchy.values().find { it.name == value.hierarchy }
                ?: AndesBadgeIconHierarchy.LOUD
            badgeIconPill.setHierarchy(AndesBadgeIconHierarchy.fromString(hierarchy.name))
            val size = AndesBadgePillSize.values().find { it.name == value.size } ?: AndesBadgePillSize.LARGE
            badgeIconPill.setSize(AndesBadgePillSize.fromString(size.name))
            // The same value.type field is matched here against AndesBadgeIconType names, not
            // AndesBadgeType as in the dot badge.
            val type = AndesBadgeIconType.values().find { it.name == value.type } ?: AndesBadgeIconType.SUCCESS
            badgeIconPill.setType(AndesBadgeIconType.fromString(type.name))
        }
        // Each setup call appends a child and removes none already present.
        addView(badgeIconPill)
    }

    /**
     * Creates a HomePill for the View.
     *
     * @param [value] The badge properties.
     */
    private fun setupHomeBadgePill(value: BadgeValue?) {
        addView(HomePillView(context).apply { setupBadge(value) })
    }
}
