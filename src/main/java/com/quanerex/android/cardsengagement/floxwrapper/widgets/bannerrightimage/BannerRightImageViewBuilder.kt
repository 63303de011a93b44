/*
 * Inflates the right-image banner layout and fills it from a brick's banner data, showing or
 * hiding the overline, progress bar, title, link and image according to which fields are present.
 * Binding also sets margins, sizes and constraints and builds one accessibility description on the
 * card from the banner's and the link's texts. The builder also acts as an image-load listener,
 * though the loader here is handed a separate asset listener.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.components.margins.MarginUtils
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.PerformEventClickListener
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.cardscomponents.utils.odr.OdrListener
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.floxwrapper.R
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class BannerRightImageViewBuilder : BrickViewBuilder, OdrListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The brick is ignored; both build overloads inflate the same layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.currentContext)
            .inflate(R.layout.cards_engagement_flox_wrapper_banner_right_image, null)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Binding stops here when the cast result is null, leaving the inflated view untouched.
        val data = u.h(view, "view", brick, "brick") as BannerRightImageData? ?: return
        val cvCard: CardView = view.findViewById(R.id.cvBannerRightImageCard)

        data.event?.let {
            cvCard.setOnClickListener(PerformEventClickListener(flox, it, 2))
        }

        // Holds the card's description across steps so the link's text can be appended to the
        // banner text later in this method.
        var currentDescription = ""
        data.accessibilityText?.let {
            currentDescription = it
            ViewUtils.setAccessibilityInfo(cvCard, currentDescription, false, "button")
        }

        val tvOverline: AndesTextView = view.findViewById(R.id.tvBannerRightImageOverline)
        // A blank overline is hidden but its text is still assigned.
        tvOverline.visibility = if (data.overLine.isNullOrBlank()) View.GONE else View.VISIBLE
        tvOverline.text = data.overLine

        // The progress bar is only made visible here and never hidden, so without a value it keeps
        // the layout's own visibility.
        data.progressValue?.let {
            val pbLinearProgressBar: AndesLinearProgressIndicatorDeterminate =
                view.findViewById(R.id.pbBannerRightImageLinearProgress)
            val progressValue = it.toInt()
            // The step count is fixed at 100 before the update, so the value is applied on a
            // 100-step scale.
            pbLinearProgressBar.numberOfSteps = 100
            pbLinearProgressBar.updateProgress(progressValue)
            pbLinearProgressBar.visibility = View.VISIBLE
        }

        val tvTitle: AndesTextView = view.findViewById(R.id.tvBannerRightImageTitle)
        tvTitle.visibility = if (data.title.isNullOrBlank()) View.GONE else View.VISIBLE
        tvTitle.text = data.title

        // With only a title, it is pinned to the bottom of the content
        if (data.textAction == null && data.overLine.isNullOrBlank()) {
            // The check looks only at the link and overline, so the title is re-anchored even when
            // it is itself blank.
            val cnsPhysicalBanner: ConstraintLayout = view.findViewById(R.id.clPhysicalBannerContent)
            val constraintSet = u.e(cnsPhysicalBanner)
            constraintSet.connect(
                R.id.tvBannerRightImageTitle,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(cnsPhysicalBanner)
            MarginUtils.applyMargins(
                tvTitle,
                Margins(left = null, top = 16, right = null, bottom = 16),
                Margins(left = 16, top = 16, right = 16, bottom = 16)
            )
        }

        // Without an accessibility text on the banner, the combined description starts from the
        // empty string.
        data.textAction?.let {
            val tvLink: AndesTextView = view.findViewById(R.id.tvBannerRightImageLink)
            tvLink.visibility = View.VISIBLE
            tvLink.text = it.text
            currentDescription = concatText(currentDescription, " ", it.accessibilityText)
            // Overwrites the description set earlier with the banner text joined to the link's
            // text.
            ViewUtils.setAccessibilityInfo(cvCard, currentDescription, false, "button")
            MarginUtils.applyMargins(
                tvLink,
                it.margins,
                Margins(left = 16, top = 16, right = 16, bottom = 16)
            )
        }

        data.containerMargins?.let {
            MarginUtils.applyMargins(
                cvCard,
                it,
                Margins(left = 16, top = 16, right = 16, bottom = 16)
            )
        }

        data.asset?.let {
            val ivImage: ImageView = view.findViewById(R.id.ivBannerRightImage)
            // An empty asset name hides the image, but the loader is still called with that name.
            ivImage.visibility = if (it.name.isNotEmpty()) View.VISIBLE else View.GONE
            OdrIconLoader.load(ivImage, BannerRightImageAssetListener(), it.name)
            it.margins?.let { margins ->
                MarginUtils.applyMargins(
                    ivImage,
                    Margins(left = margins.left, top = margins.top, right = margins.right, bottom = margins.bottom),
                    Margins(left = null, top = 16, right = 16, bottom = 16)
                )
            }
            // Width and height come as dp, are converted to Int first, then to pixels; an absent
            // value keeps the layout's size.
            it.width?.toInt()?.let { width ->
                ivImage.layoutParams.width = dpToPxByDensity(width)
            }
            it.height?.toInt()?.let { height ->
                ivImage.layoutParams.height = dpToPxByDensity(height)
            }
            it.scaleTypeAsset?.let { scale ->
                ivImage.scaleType = scale
            }
            // The image's bottom constraint is cleared unless centered is exactly true, so both
            // null and false leave it anchored only from above.
            if (it.centered != true) {
                val cnsPhysicalBanner: ConstraintLayout = view.findViewById(R.id.clPhysicalBannerContent)
                val constraintSet = u.e(cnsPhysicalBanner)
                constraintSet.clear(R.id.ivBannerRightImage, ConstraintSet.BOTTOM)
                constraintSet.applyTo(cnsPhysicalBanner)
            }
        }
    }

    override fun onError(message: String?, t: Throwable?) {
        // A null message throws IllegalStateException; any other message is ignored.
        checkNotNull(message)
    }

    override fun onSuccess() {}
}
