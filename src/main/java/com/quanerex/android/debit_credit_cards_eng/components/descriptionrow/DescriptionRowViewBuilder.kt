/*
 * Builds and fills a description row: build inflates an unattached layout, and bind then writes
 * one DescriptionRowData into that view. bind sets the title and subtitle text with accessibility
 * info and applies the optional spacing. It then shows either the small or the large icon with its
 * shimmer, sizes and loads that image, and sets the outer margins. Both build overloads return the
 * same fresh layout, so content appears only once bind runs on it.
 */
package com.quanerex.android.debit_credit_cards_eng.components.descriptionrow

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.firebase.perf.config.u
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.components.margins.applyMarginsWithDefaults
import com.quanerex.android.debit_credit_cards_eng.commons.ViewUtils
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextUtils
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

class DescriptionRowViewBuilder : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The result of u.h is cast to DescriptionRowData. When that result is null, bind returns
        // and leaves the view unchanged.
        val data = u.h(view, "view", brick, "brick") as DescriptionRowData? ?: return

        view.findViewById<TextView>(ViewIds.tvTitle)
            .apply {
                // With no title model, the title view keeps its layout text and any earlier bind's
                // text.
                data.title?.let {
                    TextUtils.applyTextModelPlain(this, it)
                    ViewUtils.setAccessibilityInfo(this, it.accessibilityText, it.isHeading)
                }
            }

        view.findViewById<TextView>(ViewIds.tvSubtitle)
            .apply {
                data.subtitle?.let { stlModel ->
                    TextUtils.applyTextModelPlain(this, stlModel)
                    ViewUtils.setAccessibilityInfo(this, stlModel.accessibilityText, stlModel.isHeading)
                    // The separation is applied only when a subtitle exists. The dp value becomes
                    // the subtitle's top margin in px, which needs a ConstraintLayout parent for
                    // the cast.
                    data.tlStlSeparation?.let {
                        val p = this.layoutParams as ConstraintLayout.LayoutParams
                        p.topMargin = ViewUtils.systemDpToPx(it)
                    }
                }
            }

        // Optional TL IMG separation.
        data.tlImgSeparation?.let {
            // The dp value becomes the title's start margin in px. This runs whether or not a
            // title model was given.
            val p = view.findViewById<TextView>(ViewIds.tvTitle).layoutParams as ConstraintLayout.LayoutParams
            p.marginStart = ViewUtils.systemDpToPx(it)
        }

        view.findViewById<ImageView>(ViewIds.ivIcon).let { iv ->
            view.findViewById<ImageView>(ViewIds.ivIconBig).let { ivBig ->
                view.findViewById<ShimmerFrameLayout>(ViewIds.shimmerIcon).let { sh ->
                    view.findViewById<ShimmerFrameLayout>(ViewIds.shimmerIconBig).let { shBig ->
                        view.findViewById<ConstraintLayout>(ViewIds.layoutDescriptionRow).let { container ->
                            val isLarge = data.imageSize == "large"
                            // Only imageSize equal to "large" selects the big image and shimmer.
                            // "Large", null or anything else selects the small pair.
                            val mainImage = if (isLarge) ivBig else iv
                            val mainShimmer = if (isLarge) shBig else sh

                            // Exactly one image and one shimmer stay visible, so the unused pair
                            // is hidden on every bind.
                            iv.isVisible = !isLarge
                            ivBig.isVisible = isLarge
                            sh.isVisible = !isLarge
                            shBig.isVisible = isLarge

                            // Small rows clear the container padding, while large rows keep the
                            // padding from the layout.
                            if (!isLarge) {
                                container.setPadding(0, 0, 0, 0)
                            }

                            // Both sizes must be set; with only one, both views keep their layout
                            // sizes. For example, a height of 40 and a width of 24 sets both views
                            // to systemDpToPx(40) high and systemDpToPx(24) wide. Reassigning
                            // layoutParams makes the new size take effect.
                            if (data.imageHeight != null && data.imageWidth != null) {
                                val layoutParamsShimmer = mainShimmer.layoutParams
                                layoutParamsShimmer.height = ViewUtils.systemDpToPx(data.imageHeight)
                                layoutParamsShimmer.width = ViewUtils.systemDpToPx(data.imageWidth)

                                val layoutParams = mainImage.layoutParams
                                layoutParams.height = ViewUtils.systemDpToPx(data.imageHeight)
                                layoutParams.width = ViewUtils.systemDpToPx(data.imageWidth)
                                mainShimmer.layoutParams = layoutParamsShimmer
                                mainImage.layoutParams = layoutParams
                            }

                            // With no icon, no image loads and the chosen shimmer stays visible.
                            data.icon?.let {
                                // The origin "ftp" loads through CanvasManager, hides the shimmer
                                // at once and stretches the image with FIT_XY. Any other origin
                                // hides the shimmer only when loadOnDemandResource invokes its
                                // callback.
                                if (data.imageOrigin == "ftp") {
                                    CanvasManager.getInstance().loadImage(view.context, it, mainImage)
                                    mainShimmer.setAutoStart(false)
                                    mainShimmer.isVisible = false
                                    mainImage.scaleType = ImageView.ScaleType.FIT_XY
                                } else {
                                    ViewUtils.loadOnDemandResource(mainImage, it) {
                                        mainShimmer.setAutoStart(false)
                                        mainShimmer.isVisible = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Optional Margins.
        view.findViewById<ConstraintLayout>(ViewIds.layoutDescriptionRowContainer).let {
            it.applyMarginsWithDefaults(
                data.margins,
                Margins(
                    20,
                    DEFAULT_INT,
                    20,
                    DEFAULT_INT
                )
            )
        }
    }

    /**
     * The layout is inflated with a null parent, so the root's XML layout_ attributes are not
     * turned into layout params here.
     */
    override fun build(flox: Flox): View =
        LayoutInflater.from(flox.currentContext).inflate(
            LayoutIds.debit_credit_cards_eng_cards_row_description,
            null
        )

    /**
     * The brick is ignored, so every brick gets the same layout and its content arrives in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    companion object {
        // Zero fills the second and fourth slots of the default Margins that bind passes.
        const val DEFAULT_INT = 0
    }
}
