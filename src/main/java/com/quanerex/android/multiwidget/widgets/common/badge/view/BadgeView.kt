/*
 * Renders one badge from a BadgeResponse inside a FrameLayout. showBadge clears any earlier child,
 * then picks a setup method by badge type; that method builds the matching badge view, fills it
 * from the BadgeValue and adds it. String fields of the value are mostly matched against enum
 * constant names, with a fixed fallback when they are missing or unmatched, so unexpected data
 * still yields a badge. parseSize is shared by the pill and icon paths.
 */
package com.quanerex.android.multiwidget.widgets.common.badge.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quanerex.android.andesui.badge.AndesBadgeDot
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeResponse
import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeType
import com.quanerex.android.multiwidget.widgets.common.badge.model.FindByBadgePill
import com.quanerex.android.wallet.home.api.common.model.BadgeValue
import com.quanerex.android.wallet.home.api.common.pill.view.HomePillView
import com.quanerex.android.wallet.home.api.common.pill.view.OdrIconView

class BadgeView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        fun parseSize(size: String?): AndesBadgePillSize {
            // The match is exact and case-sensitive, so a null or unknown size such as lowercase
            // "large" or "xl" resolves to LARGE.
            val pillSize = AndesBadgePillSize.values().find { it.name == size }
                ?: AndesBadgePillSize.LARGE
            return AndesBadgePillSize.a(pillSize.name)
        }
    }

    init {
        // Sizes the container to wrap its badge content in both directions.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun showBadge(
        badge: BadgeResponse,
        useOldStyle: Boolean = true,
        importantForAccessibility: Int? = null
    ) {
        // Clearing first keeps at most one badge child, so calling this again replaces the badge
        // rather than stacking a second one.
        removeAllViews()
        when (badge.type) {
            BadgeType.DOT -> setupBadgeDot(badge.value)
            BadgeType.ICON -> setupBadgeIcon(badge.value)
            BadgeType.PILL -> setupBadgePill(badge.value, useOldStyle, importantForAccessibility)
            BadgeType.HOME_PILL -> setupBadgeHomePill(badge.value, importantForAccessibility)
            BadgeType.ODR -> setupBadgeOdr(badge.value)
            // A missing type leaves the view empty after the clear.
            null -> Unit
        }
    }

    private fun setupBadgeOdr(value: BadgeValue?) {
        val badge = OdrIconView(context = context)
        badge.setupOdrIcon(badge = badge, value = value)
        addView(badge)
    }

    private fun setupBadgeHomePill(value: BadgeValue?, importantForAccessibility: Int?) {
        val badge = HomePillView(context = context)
        badge.setupBadge(value)
        // Accessibility importance defaults to YES when the caller passes null.
        badge.importantForAccessibility = importantForAccessibility ?: IMPORTANT_FOR_ACCESSIBILITY_YES
        addView(badge)
    }

    private fun setupBadgePill(
        value: BadgeValue?,
        useOldStyle: Boolean,
        importantForAccessibility: Int?
    ) {
        val badge = AndesBadgePill(context = context)
        // With a null value the pill is still added, but it keeps its default text, style and
        // accessibility setting.
        value?.let {
            badge.text = it.text
            // Unlike the other lookups, this one ignores case, so "Neutral" and "NEUTRAL" match
            // the same entry; an unmatched type falls back to NEUTRAL.
            badge.pillType = (FindByBadgePill.values().find { item ->
                item.type.equals(it.type, ignoreCase = true)
            } ?: FindByBadgePill.NEUTRAL).type()
            // Border falls back to STANDARD, and hierarchy falls back to LOUD, when the field is
            // absent or unmatched.
            badge.pillBorder = AndesBadgePillBorder.a(
                (AndesBadgePillBorder.values().find { item -> item.name == it.border }
                    ?: AndesBadgePillBorder.STANDARD).name
            )
            badge.pillHierarchy = AndesBadgePillHierarchy.a(
                (AndesBadgePillHierarchy.values().find { item -> item.name == it.hierarchy }
                    ?: AndesBadgePillHierarchy.LOUD).name
            )
            badge.pillSize = parseSize(it.size)
            badge.setTextStyleDefault(useOldStyle)
            // Only the new style gets explicit wrap-content FrameLayout params; the old style
            // keeps the params the pill was created with.
            if (useOldStyle.not()) {
                badge.layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            badge.importantForAccessibility = importantForAccessibility
                ?: IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        addView(badge)
    }

    private fun setupBadgeDot(value: BadgeValue?) {
        // A null value or an unknown type name produces a NEUTRAL dot.
        val badge = AndesBadgeDot(
            context = context,
            andesBadgeType = AndesBadgeType.a(
                (AndesBadgeType.values().find { it.name == value?.type } ?: AndesBadgeType.NEUTRAL)
                    .name
            )
        )
        addView(badge)
    }

    private fun setupBadgeIcon(value: BadgeValue?) {
        val badge = AndesBadgeIconPill(context = context)
        // With a null value the icon pill keeps its default hierarchy, size and type.
        value?.let {
            badge.hierarchy = AndesBadgeIconHierarchy.a(
                (AndesBadgeIconHierarchy.values().find { item -> item.name == it.hierarchy }
                    ?: AndesBadgeIconHierarchy.LOUD).name
            )
            badge.size = parseSize(it.size)
            // An unmatched or missing type falls back to SUCCESS.
            badge.type = AndesBadgeIconType.a(
                (AndesBadgeIconType.values().find { item -> item.name == it.type }
                    ?: AndesBadgeIconType.SUCCESS).name
            )
        }
        addView(badge)
    }
}
