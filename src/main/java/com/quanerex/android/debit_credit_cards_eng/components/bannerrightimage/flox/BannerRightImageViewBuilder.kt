/*
 * Turns a Flox banner brick into a card with text, an optional progress bar and a right-side
 * image. build inflates the layout binding and stores it in bindingHolder. bind writes the brick's
 * data into that stored binding, not into the view it is given. Because of this, bind always fills
 * the binding from the latest build, so one builder instance serves one view at a time. Each
 * optional field changes its views only when present; absent fields leave the inflated defaults.
 */
package com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.flox

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.internal.mlkit_vision_common.e3
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.components.margins.applyMarginsWithDefaults
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.cpg.manager.FloxViewCallback
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds
import com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.model.BannerRightImageData
import com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.model.BannerRightImageNativeData
import com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.native_.BannerErrorLogger
import com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.native_.BannerRightImageHolder
import com.quanerex.android.debit_credit_cards_eng.components.databinding.BannerRightImageBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class BannerRightImageViewBuilder : BrickViewBuilder<BannerRightImageData> {

    /**
     * The holder's binding is replaced on every build call, and bind reads the binding through
     * this holder.
     */
    val bindingHolder: BannerRightImageHolder = BannerRightImageHolder()

    override fun build(flox: Flox): View {
        // The binding is inflated without a parent, so its root view is returned detached.
        val inflater = LayoutInflater.from(flox.currentContext)
        bindingHolder.binding = BannerRightImageBinding.inflate(inflater)
        return bindingHolder.binding.root
    }

    override fun build(flox: Flox, brick: FloxBrick<BannerRightImageData>): View {
        // The brick is ignored, so every brick gets the same inflated layout.
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<BannerRightImageData>) {
        // A brick without data returns at once, and the views stay as inflated.
        val data = (brick.data ?: return)
        // The brick's fields are copied into one native object, and every later step reads from
        // this copy.
        val bannerRightImageData = BannerRightImageNativeData(
            asset = data.asset,
            overLine = data.overLine,
            title = data.title,
            textAction = data.textAction,
            accessibilityText = data.accessibilityText,
            containerMargins = data.containerMargins,
            progressValue = data.progressValue,
        )

        val onClick = e3.a(this, FloxViewCallback(data, flox))
        bindingHolder.binding.run {
            e3.c(cvBannerRightImageCard, onClick, "main_button_clicked")

            // Accessibility info is set only when a text is given.
            bannerRightImageData.accessibilityText?.run { cvBannerRightImageCard.setAccessibilityInfo(this, false, "button") }

            tvBannerRightImageOverLine.apply {
                // A null or blank overline hides the view, but its text is still assigned.
                visibility = if (bannerRightImageData.overLine.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                text = bannerRightImageData.overLine
            }

            // A null progress value leaves the bar's visibility untouched. Otherwise the value is
            // cut by toInt, so 37.9 is passed as 37.
            bannerRightImageData.progressValue?.run {
                pbBannerRightImageProgress.apply {
                    setNumberOfSteps(100)
                    c(this@run.toInt())
                    visibility = View.VISIBLE
                }
            }

            tvBannerRightImageTitle.apply {
                // The title follows the same rule as the overline: null or blank means GONE.
                visibility = if (bannerRightImageData.title.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                text = bannerRightImageData.title
            }

            // With neither overline nor action, the title is pinned to the bottom of the container.
            if (bannerRightImageData.textAction == null && bannerRightImageData.overLine.isNullOrBlank()) {
                // The current constraints are cloned first, so only the title's bottom link is
                // added. The others survive when the set is applied back.
                val constraintSet = ConstraintSet()
                constraintSet.clone(clBannerRightImageContent)
                constraintSet.connect(
                    ViewIds.tvBannerRightImageTitle,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                )
                constraintSet.applyTo(clBannerRightImageContent)

                // The first Margins leaves left and right null and sets 16 for top and bottom. The
                // second Margins gives 16 for every side.
                tvBannerRightImageTitle.applyMarginsWithDefaults(
                    Margins(null, 16, null, 16),
                    Margins(16, 16, 16, 16),
                )
            }

            // Inside apply, text and margins are read from textAction, which is the innermost
            // receiver.
            bannerRightImageData.textAction?.apply {
                tvBannerRightImageTextAction.visibility = View.VISIBLE
                tvBannerRightImageTextAction.text = text
                tvBannerRightImageTextAction.applyMarginsWithDefaults(margins, Margins(16, 16, 16, 16))
            }

            bannerRightImageData.containerMargins?.run {
                cvBannerRightImageCard.applyMarginsWithDefaults(this, Margins(16, 16, 16, 16))
            }

            // If asset is null, the image view keeps its inflated visibility, size and
            // constraints.
            bannerRightImageData.asset?.run {
                val iv = bindingHolder.binding.ivBannerRightImage
                // Only an empty name hides the image, so a name of spaces stays visible. loadIcon
                // is called in both cases.
                iv.visibility =
                    if (name.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                OdrIconLoader.loadIcon(iv, BannerErrorLogger(), name)

                // The asset's four sides are copied in left, top, right, bottom order. The
                // fallback Margins(null, 16, 16, 16) leaves left null and sets 16 for the other
                // sides.
                margins?.run {
                    iv.applyMarginsWithDefaults(
                        Margins(
                            this.left,
                            this.top,
                            this.right,
                            this.bottom,
                        ),
                        Margins(null, 16, 16, 16),
                    )
                }

                width?.run {
                    // The size is cut to a whole number with toInt() before dpToPxByDensity, so 48.7 is
                    // passed on as 48.
                    iv.layoutParams.width = dpToPxByDensity(this.toInt())
                }

                height?.run {
                    // The height is cut to a whole number the same way as the width.
                    iv.layoutParams.height = dpToPxByDensity(this.toInt())
                }

                scaleTypeAsset?.run {
                    iv.scaleType = this
                }

                // When the image is not centered, its bottom constraint is removed, so only its
                // remaining constraints place it vertically.
                if (!centered) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(clBannerRightImageContent)
                    constraintSet.clear(ViewIds.ivBannerRightImage, ConstraintSet.BOTTOM)
                    constraintSet.applyTo(clBannerRightImageContent)
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
