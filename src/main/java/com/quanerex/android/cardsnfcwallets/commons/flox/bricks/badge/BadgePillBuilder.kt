/*
 * Turns a badge pill brick into an AndesBadgePill view in two steps. build inflates a layout and
 * takes the pill out of its container, then bind applies the brick's data to that pill. Size,
 * border and icon orientation strings are lowercased and matched against fixed names, and unknown
 * names get a default. An icon is set only when the data names one, and its image is requested
 * from remote providers.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.badge

import android.widget.LinearLayout
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.orientation.AndesBadgeIconOrientation
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources
import com.quanerex.android.cardsnfcwallets.commons.extensions.setBadgePillHierarchy
import com.quanerex.android.cardsnfcwallets.commons.extensions.setBadgePillType
import com.quanerex.android.cardsnfcwallets.commons.extensions.setMargins
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal class BadgePillBuilder : BrickViewBuilder<AndesBadgePill, BadgePillBrickData> {
    override fun build(flox: Flox): AndesBadgePill {
        // The layout is inflated with a null root, so the container has no parent; the container
        // LinearLayout is then found by id.
        val container = u.d(flox, "flox").inflate(
            LayoutResources.cards_nfc_wallets_commons_badge_pill_brick,
            null
        ).findViewById<LinearLayout>(IdResources.parent_badge_pill_brick)
        val badgePill = container.findViewById<AndesBadgePill>(IdResources.cards_badge_pill)
        // Detach the pill so it can be returned as the brick's root view
        container.removeView(badgePill)
        // Throws NullPointerException if the inflated layout has no view with the cards_badge_pill
        // id.
        return badgePill!!
    }

    override fun bind(flox: Flox, andesBadgePill: AndesBadgePill, brick: FloxBrick<BadgePillBrickData>) {
        val data = brick.data
        // With null brick data nothing is applied, and the pill keeps whatever state it had.
        data?.let {
            andesBadgePill.text = it.label
            andesBadgePill.setBadgePillHierarchy(it.hierarchy)
            andesBadgePill.setBadgePillType(
                it.badgeType,
                it.backGroundColor,
                it.textColor
            )

            // For example, "Large" lowercases to "large" and maps to LARGE, while "medium" falls
            // back to SMALL.
            andesBadgePill.setPillSize(
                when (it.size.lowercase()) {
                    "small" -> AndesBadgePillSize.SMALL
                    "large" -> AndesBadgePillSize.LARGE
                    else -> AndesBadgePillSize.SMALL
                }
            )

            // Any name other than the five listed yields STANDARD.
            andesBadgePill.pillBorder = when (it.border.lowercase()) {
                "corner" -> AndesBadgePillBorder.CORNER
                "rounded_right" -> AndesBadgePillBorder.ROUNDED_RIGHT
                "corner_left" -> AndesBadgePillBorder.CORNER_LEFT
                "standard" -> AndesBadgePillBorder.STANDARD
                "rounded" -> AndesBadgePillBorder.ROUNDED
                else -> AndesBadgePillBorder.STANDARD
            }
            andesBadgePill.setMargins(
                it.margins,
                Margins(0, 0, 0, 0)
            )
            // A null orientation, or one that is not left or right, defaults to LEFT.
            it.pillIcon?.let { icon ->
                val orientation = when (it.pillIconOrientation?.lowercase()) {
                    "left" -> AndesBadgeIconOrientation.LEFT
                    "right" -> AndesBadgeIconOrientation.RIGHT
                    else -> AndesBadgeIconOrientation.LEFT
                }
                andesBadgePill.pillIcon = AndesBadgePillIcon(
                    orientation,
                    {
                        // Requests the resource named by icon from REMOTE providers only. If
                        // flox.safeActivity or its baseContext is null, nothing is requested and
                        // the lambda yields null.
                        flox.safeActivity?.baseContext?.let { context ->
                            val request = ResourceProvider.create(context)
                                .apply { resourceName = icon }
                                .build()
                            request.setProviderTypes(ProviderType.REMOTE)
                            request.execute()
                        }
                    },
                    null,
                    it.pillIconContentDescription
                )
            }
        }
    }

    /**
     * Ignores the brick and delegates to the one-argument build, so all data is applied later in
     * bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<BadgePillBrickData>): AndesBadgePill = build(flox)

    companion object {
        private const val INDEX = 0
    }
}
