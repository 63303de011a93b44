/*
 * Describes a server-driven badge dot and renders it with the Andes badge dot. Render converts the
 * deserialized color, hierarchy and background enums one to one into Andes types, then passes
 * them, along with the neutral-mode flag and the caller's modifier, straight to AndesBadgeDot.
 * Color has no null branch, so it is always present, while hierarchy and background type may be
 * null.
 */
package com.quanerex.android.fuji.sdui.components.badge.dot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.badge.AndesBadgeAccessibilityBackgroundColor
import com.quanerex.android.andes.components.badge.AndesBadgeDot
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeStyle
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

/**
 * Tagged with the badge_dot type key through FujiSDUIComponentType; id, params and commonParams
 * come from the serialized payload.
 */
@Serializable
@FujiSDUIComponentType("badge_dot")
data class BadgeDotComponent(
    override val id: String,
    override val params: BadgeDotParams,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<BadgeDotParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // This when has no else branch, so adding a BadgeDotColor constant breaks compilation
        // until it is mapped here; each branch builds a new style instance.
        val style = when (params.color) {
            BadgeDotColor.BRAND -> AndesBadgeStyle.Brand()
            BadgeDotColor.INFORMATIVE -> AndesBadgeStyle.Informative()
            BadgeDotColor.POSITIVE -> AndesBadgeStyle.Positive()
            BadgeDotColor.CAUTION -> AndesBadgeStyle.Caution()
            BadgeDotColor.NEGATIVE -> AndesBadgeStyle.Negative()
            BadgeDotColor.NEUTRAL -> AndesBadgeStyle.Neutral()
        }

        // A missing hierarchy falls back to the badge's zero value rather than null.
        val hierarchy = when (params.hierarchy) {
            BadgeDotHierarchy.LOUD -> AndesBadgeHierarchy.LOUD
            BadgeDotHierarchy.QUIET -> AndesBadgeHierarchy.QUIET
            null -> AndesBadgeHierarchy.NONE
        }

        // A missing background type falls back to the badge's zero value rather than null.
        val backGroundType = when (params.backgroundType) {
            BadgeDotBackgroundType.DEFAULT -> AndesBadgeAccessibilityBackgroundColor.DEFAULT
            BadgeDotBackgroundType.ON_FILL -> AndesBadgeAccessibilityBackgroundColor.ON_FILL
            BadgeDotBackgroundType.ON_FILL_INVERSE -> AndesBadgeAccessibilityBackgroundColor.ON_FILL_INVERSE
            null -> AndesBadgeAccessibilityBackgroundColor.NONE
        }

        // The modifier is passed on unchanged, so sizing and placement come entirely from the
        // caller.
        AndesBadgeDot(
            modifier = modifier,
            hierarchy = hierarchy,
            colorStyle = style,
            accessibilityBackgroundColor = backGroundType,
            accessibilityNeutralModeActive = params.accessibilityNeutralModeActive,
        )
    }
}
