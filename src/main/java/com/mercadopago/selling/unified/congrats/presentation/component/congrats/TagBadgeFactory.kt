/*
 * Builds an Andes badge pill for a feedback tag type. The pill is always quiet, with a border on
 * all sides and the tag's own label, and its color is picked per tag.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import android.content.Context
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy

internal class TagBadgeFactory : FeedbackTagBadgeFactory {
    override fun createBadge(
        context: Context,
        tagType: FeedbackScreenTagType,
    ): AndesBadgePill {
        // A when expression with no else branch must cover every tag type, so adding a tag type
        // breaks compilation until it gets a color here.
        val color = when (tagType) {
            FeedbackScreenTagType.PROMO_BANCARIA -> AndesBadgeColor.g.b
            FeedbackScreenTagType.PLAN_Z -> AndesBadgeColor.a.b
        }

        return AndesBadgePill(
            context = context,
            hierarchy = AndesBadgePillHierarchy.QUIET,
            color = color,
            border = AndesBadgePillBorder.ALL,
            label = tagType.label,
            textStyleDefault = false,
        )
    }
}
