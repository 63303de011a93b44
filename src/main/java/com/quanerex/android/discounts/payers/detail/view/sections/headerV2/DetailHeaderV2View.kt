/*
 * Renders a store detail header section. The constructor inflates the header layout into this view
 * and binds it. updateOverlay then fills the title, subtitle, logo and an optional rating chip
 * from a HeaderV2 model, or switches to the second child when the model is null or not valid. When
 * a review is present, the rating chip is inflated into this view and styled from the review's
 * colors and icons, with a ripple over a tinted layer as its background. setTapRatingReceiver only
 * stores a listener, which reaches a rating component on the next updateOverlay that carries a
 * review, so it must be set before that call.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.headerV2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.quanerex.android.advertising.adn.presentation.utils.ColorUtils
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.DiscountsPayersColors
import com.quanerex.android.discounts.payers.DiscountsPayersDrawables
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.commons.domain.ReviewStyle
import com.quanerex.android.discounts.payers.core.utils.ColorParser
import com.quanerex.android.discounts.payers.core.utils.ViewAccessibilityDelegate
import com.quanerex.android.discounts.payers.core.utils.ViewUtils
import com.quanerex.android.instore.checkout.processor.background.BackgroundTask
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.databinding.StoreDetailHeaderBinding
import com.quanerex.android.discounts.payers.databinding.DetailHeaderRatingBinding
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.rating.RatingComponentV2
import com.quanerex.android.discounts.payers.home.tracking.listener.TapRatingListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TrackingListener
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions

public class DetailHeaderV2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionView2(context, attrs, defStyleAttr), TrackingListener {

    /**
     * Bound once in init to the inflated header root; updateOverlay reads every header view
     * through it.
     */
    private val binding: StoreDetailHeaderBinding

    private val helper: HeaderV2Helper

    /**
     * Null until setTapRatingReceiver is called, and read only while a review is being bound, so a
     * later change does not reach components built earlier.
     */
    private var tapRatingListener: TapRatingListener? = null

    init {
        // attachToRoot is false, so the inflated root is returned instead of this view; addView
        // attaches it, and the binding is made from that root.
        val bindingView = LayoutInflater.from(context).inflate(
            DiscountsPayersLayouts.discounts_payers_store_detail_header_v2,
            this,
            false
        )
        addView(bindingView)

        binding = StoreDetailHeaderBinding.bind(bindingView)

        helper = HeaderV2Helper()
    }

    override fun updateOverlay(section: SectionContent?) {
        // A null section casts to null and goes to the else branch, as does a header whose isValid
        // is not true; a section of any other type makes this cast throw.
        val header = section as HeaderV2?
        val binding = binding
        if (header?.isValid == true) {
            // Index 0 is the child shown for a valid header, while the else branch shows index 1.
            binding.switcher.displayedChild = 0

            // A null title leaves the title view as it was, whereas a null subtitle hides its
            // view.
            header.title?.let { text ->
                binding.title.apply {
                    this.text = text
                    visibility = View.VISIBLE
                }
                ViewUtils.setupTitle(binding.title)
            }

            header.subtitle.let { text ->
                binding.subtitle.apply {
                    if (text == null) {
                        visibility = View.GONE
                    } else {
                        this.text = text
                        visibility = View.VISIBLE
                    }
                }
            }
            // also runs even when logo is null, so an image request is built and started on every
            // valid bind.
            header.logo.also { path ->
                ImageLoader.ImageRequest2().apply {
                    into(binding.logo)
                    flagged(path)
                    trackId = "discounts_payers_"
                    options = CanvasImageOptions().withCircle(true)
                    callback = object : BackgroundTask {
                        override fun onFetched2(request: ImageLoader.ImageRequest2, canvas: Canvas) {
                            // Shows the logo once it is fetched, though it is already made visible
                            // right after run().
                            binding.logo.visibility = View.VISIBLE
                        }

                        override fun onFailed(request: ImageLoader.ImageRequest2, throwable: RuntimeException) {
                            // A failed load is only logged; the logo keeps the VISIBLE state set
                            // after run().
                            Log.d("DetailHeaderImageOnFailed", throwable.toString())
                        }
                    }
                    run()
                }
                binding.logo.visibility = View.VISIBLE
            }

            // The rating layout is inflated with this view as root, so it is attached here on each
            // bind that has a review, and DetailHeaderRatingBinding is then bound from this view.
            header.review?.let { review ->
                LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_store_rating_v2, this)
                val component = RatingComponentV2(DetailHeaderRatingBinding.bind(this), context)
                val tapReceiver = tapRatingListener
                val presenter = component.presenter
                val rating = review.rating
                val secondaryRating = review.secondaryRating
                val iconPath = review.icon
                val secondaryIconPath = review.secondaryIcon
                val accessibilityText = review.accessibilityText
                val reviewStyle: ReviewStyle? = review.style
                // The presenter's view is cast back to RatingComponentV2, and its binding supplies
                // every rating view styled below.
                val ratingComponent = presenter.view as RatingComponentV2
                val ratingBinding = ratingComponent.binding

                val ratingView = ratingBinding.discountsPayersDetailHeaderRatingContainer
                ViewCompat.q0(ratingView, ViewAccessibilityDelegate())
                // The content description is replaced only when the model gives accessibility
                // text; otherwise it keeps the layout's value.
                if (accessibilityText != null) {
                    ratingView.contentDescription = accessibilityText
                }
                ratingView.visibility = View.VISIBLE

                val ratingLabel = ratingBinding.discountsPayersDetailHeaderRatingLabel
                ratingLabel.text = rating.text
                val ratingColorHex = rating.style.textColor
                // Without a color from the model the default color resource is passed on as is
                val ratingColor = if (ratingColorHex != null) {
                    ColorParser.parse(DiscountsPayersColors.andes_gray_900, ratingColorHex)
                } else {
                    DiscountsPayersColors.andes_gray_900
                }
                ColorUtils.textColor(ratingLabel, ratingColor)
                ratingLabel.visibility = View.VISIBLE

                // The secondary label is touched only when both the secondary rating and its text
                // exist; otherwise it keeps its layout visibility and text.
                if (secondaryRating != null) {
                    val secondaryText = secondaryRating.text
                    if (secondaryText != null) {
                        val secondaryLabel = ratingBinding.discountsPayersDetailHeaderRatingSecondaryLabel
                        val secondaryColorHex = secondaryRating.style.textColor
                        val secondaryColor = if (secondaryColorHex != null) {
                            ColorParser.parse(DiscountsPayersColors.andes_gray_900, secondaryColorHex)
                        } else {
                            DiscountsPayersColors.andes_gray_900
                        }
                        secondaryLabel.text = secondaryText
                        ColorUtils.textColor(secondaryLabel, secondaryColor)
                        secondaryLabel.visibility = View.VISIBLE
                    }
                }

                // Each icon is loaded and shown only when its path is non-null; a missing path
                // leaves that icon view as inflated.
                if (iconPath != null) {
                    val icon = ratingBinding.discountsPayersDetailHeaderRatingIcon
                    ImageLoader.ImageRequest2().apply {
                        into(icon)
                        imageSource = iconPath
                        run()
                    }
                    icon.visibility = View.VISIBLE
                }

                if (secondaryIconPath != null) {
                    val secondaryIcon = ratingBinding.discountsPayersDetailHeaderRatingSecondaryIcon
                    ImageLoader.ImageRequest2().apply {
                        into(secondaryIcon)
                        imageSource = secondaryIconPath
                        run()
                    }
                    secondaryIcon.visibility = View.VISIBLE
                }

                val drawable: Drawable? = ContextCompat.getDrawable(
                    ratingComponent.context,
                    DiscountsPayersDrawables.discounts_payers_rating_v2_background
                )
                // The drawable must be a LayerDrawable whose layer with this id is a
                // GradientDrawable; otherwise the non-null cast throws.
                val background = (drawable as? LayerDrawable)
                    ?.findDrawableByLayerId(PayersViewIds.background_rating_v2) as GradientDrawable
                // A single state, enabled, is mapped to black; this list is the ripple's color.
                val rippleColors = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(Color.BLACK)
                )
                // reviewStyle may be null, and then a null color is passed to the parser along
                // with the blue default resource.
                background.setColor(
                    ColorParser.parse(DiscountsPayersColors.andes_blue_mp_100, reviewStyle?.backgroundColor)
                )
                // The tinted layer becomes the ripple's content, with no separate mask.
                val ripple = RippleDrawable(rippleColors, background, null)
                // Padding of ui_1m on the left and right and ui_050m on the top and bottom is set
                // in code, together with the background.
                ratingView.setPadding(
                    ratingView.resources.getDimensionPixelSize(Dimens.ui_1m),
                    ratingView.resources.getDimensionPixelSize(Dimens.ui_050m),
                    ratingView.resources.getDimensionPixelSize(Dimens.ui_1m),
                    ratingView.resources.getDimensionPixelSize(Dimens.ui_050m)
                )
                ratingView.background = ripple
                presenter.ratingText = review.rating.text

                val link = review.link
                // Without a link, no click listener is set and clickability is left as inflated.
                if (link != null) {
                    ratingView.isClickable = true
                    ratingView.setOnClickListener { ratingComponent.onRatingTapped(ratingView, link) }
                }
                // The listener captured at the start of this block is handed to the component
                // last, after the click wiring.
                component.tapReceiver = tapReceiver
            }
        } else {
            binding.switcher.displayedChild = 1
        }
        // Reached on both branches with the cast header, which is null when section was null.
        super.updateOverlay(header)
    }

    override fun setTapRatingReceiver(trackingListener: TapRatingListener?) {
        // Only stored here; it takes effect on the next updateOverlay that has a review.
        this.tapRatingListener = trackingListener
    }

    companion object
}
