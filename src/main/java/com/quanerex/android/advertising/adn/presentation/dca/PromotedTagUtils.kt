/*
 * Creates a DcaBannerView and adds a small promoted-text badge pill to a ConstraintLayout.
 * createDcaView uses the passed view only for its context. addPromotedTag can be called repeatedly
 * on the same layout, because it first searches for the tag it sets on the pill and adds nothing
 * if that tag is already present.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.utils.dpToPx
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.presentation.model.dca.DcaBannerModel
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.BrickBadgePillModifier
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.utils.AndesPadding

object PromotedTagUtils {

    /**
     * Returns a new banner view; dcaView itself is neither changed nor added to anything, and only
     * its context is read.
     */
    fun createDcaView(
        dcaView: DcaView,
        bannerModel: DcaBannerModel,
        onClick: OnClick,
    ) = DcaBannerView(context = dcaView.context, bannerModel = bannerModel, onClick = onClick)

    fun addPromotedTag(
        layout: ConstraintLayout,
        promotedTag: String,
        backgroundColor: AndesColor,
        textColor: AndesColor = AndesColor(R.color.andes_color_gray_solid_550),
        startMargin: Int = 0,
    ) {
        // Both checks must pass: a layout that already holds a view tagged promoted_tag gets no
        // second pill, and an empty promotedTag adds nothing.
        if (layout.findViewWithTag<View>("promoted_tag") == null && promotedTag.isNotEmpty()) {
            val pill = AndesBadgePill(layout.context, null)
                .apply {
                    // This string must match the lookup above, or repeated calls would stack
                    // several pills in the same layout.
                    tag = "promoted_tag"
                    setRoundedCorner(AndesBadgePillBorder.TOP_LEFT)
                    setPillSize(AndesBadgePillSize.SMALL)
                    setTextStyleDefault(false)

                    // Restyles the pill's inner text view, which is looked up by id within the
                    // pill itself rather than within the target layout.
                    findViewById<AndesTextView>(R.id.andes_badge_text).apply {
                        setStyle(AndesTextViewStyle.BadgeText)
                        setFontWeight(AndesFontWeightStyle.BadgeWeight)
                    }

                    text = promotedTag

                    andesBadgePillModifier = with(BrickBadgePillModifier.Builder()) {
                        this.backgroundColor = backgroundColor
                        this.textColor = textColor
                        this.padding = AndesPadding(
                            dpToPx(3, context),
                            null,
                            dpToPx(3, context),
                            null,
                        )
                        // The 8 dp radius is exactly half of the 16 dp height set on the next
                        // line.
                        this.cornerRadius = dpToPx(8, context).toFloat()
                        this.height = dpToPx(16, context).toFloat()
                        this.build()
                    }
                }

            // The width is fixed, while the height argument -2 is the framework's WRAP_CONTENT
            // value.
            val layoutParams = ConstraintLayout.LayoutParams(dpToPx(24, layout.context), -2) // 24 dp
            layoutParams.v = startMargin
            layoutParams.l = 0
            layout.addView(pill, layoutParams)
        }
    }
}
