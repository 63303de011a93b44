/*
 * Renders a rating badge section that acts as its own contract and tracking listener. For null
 * content, updateOverlay hides the badge container. Otherwise it shows the container, applies
 * spacing, loads the main and secondary images, and sets the text with its color, the label items,
 * the accessibility text and a click action. The presenter is built with this view, so the
 * accessibility description goes through the presenter and back into this view. The tap receiver
 * is read only when the container is clicked, so it may be set before or after updateOverlay.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.ratingTopSellerBadge

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.databinding.RatingTopSellerBadgeBinding
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView
import com.quanerex.android.discounts.payers.home.tracking.listener.TapRatingListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TrackingListener
import com.quanerex.android.discounts.payers.vsp.domain.items.ratingBadge.RatingBadgeSection
import com.quanerex.android.instore_ui_components.core.pickup.PickUpView
import com.quanerex.android.rcm.components.utils.ViewUtils

internal class RatingBadgeSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionView(
    context, attrs, defStyleAttr
), RatingTopSellerBadgeContract, TrackingListener {

    private val binding: RatingTopSellerBadgeBinding

    /**
     * Built with this view as its contract; updateOverlay reaches setAccessibilityDescription
     * through presenter.view.
     */
    val presenter: RatingBadgePresenter = RatingBadgePresenter(this)

    private val pickUpView: PickUpView

    private val rootLayout: ConstraintLayout

    /**
     * Read when a click happens, not when the listener is attached, and passed to ActionsManager
     * as is, even when null.
     */
    private var tapRatingReceiver: TapRatingListener? = null

    init {
        LayoutInflater.from(context).inflate(
            DiscountsPayersLayouts.discounts_payers_section_rating_top_seller_badge, this
        )
        binding = RatingTopSellerBadgeBinding.bind(this)
        // The cast throws at construction if the layout's description view is not a PickUpView.
        pickUpView = binding.descriptionView as PickUpView
        rootLayout = binding.badgeContainer
    }

    /**
     * The description goes on the PickUpView, not on the badge container.
     */
    override fun setAccessibilityDescription(description: String) {
        pickUpView.contentDescription = description
    }

    override fun setTapRatingReceiver(tapRatingListener: TapRatingListener?) {
        this.tapRatingReceiver = tapRatingListener
    }

    @Suppress("LongMethod")
    override fun updateOverlay(content: SectionContent?) {
        // Non-null content of any other type makes this cast throw a ClassCastException.
        val ratingBadgeSection: RatingBadgeSection? = content as RatingBadgeSection?
        if (ratingBadgeSection == null) {
            binding.badgeContainer.visibility = GONE
            return
        }

        // The four spacing values are read from dimension resources as whole pixels on every
        // update.
        ViewUtils.applySpacing(
            rootLayout,
            resources.getDimensionPixelSize(Dimens.ui_2m),
            resources.getDimensionPixelSize(Dimens.ui_050m),
            resources.getDimensionPixelSize(Dimens.ui_2m),
            resources.getDimensionPixelSize(Dimens.ui_1m)
        )

        binding.badgeContainer.visibility = VISIBLE

        // Each request names the target view, the image source and a fixed prefix path before load
        // is called, and the view is then made visible.
        ratingBadgeSection?.image?.let { image ->
            ImageLoader.ImageRequest().apply {
                imageView = binding.discountsPayersRatingTopSellerBadgeMainImage
                imageSource = image
                prefixPath = "discounts_payers_"
            }.load()
            binding.discountsPayersRatingTopSellerBadgeMainImage.visibility = VISIBLE
        }

        // The text and its color are applied only when text is non-null.
        ratingBadgeSection?.text.also { text ->
            ratingBadgeSection?.textColor.also { color ->
                text?.let {
                    binding.viewText.text = it
                    // ColorUtils.parseColorOrDefault receives black as its default, alongside the
                    // possibly null textColor.
                    binding.viewText.setTextColor(ColorUtils.parseColorOrDefault(Color.BLACK, color))
                }
            }
        }

        // The label items go to the PickUpView with a null title.
        ratingBadgeSection?.secondaryLabelText?.let { items ->
            pickUpView.renderMainDescription(null, items)
        }

        ratingBadgeSection?.accessibilityText?.let { contentDesc ->
            presenter.view.setAccessibilityDescription(contentDesc)
        }

        ratingBadgeSection?.secondaryImage?.let { image ->
            ImageLoader.ImageRequest().apply {
                imageView = binding.discountsPayersRatingTopSellerBadgeSecondaryImage
                imageSource = image
                prefixPath = "discounts_payers_"
            }.load()
            binding.discountsPayersRatingTopSellerBadgeSecondaryImage.visibility = VISIBLE
        }

        // A click listener is attached only when a link is present.
        ratingBadgeSection?.link?.let { deepLinkAction ->
            rootLayout.run {
                isClickable = true
                setOnClickListener {
                    // Sends the clicked view, a one-item action list and the current tap receiver.
                    ActionsManager.executeActions(
                        it, listOf(deepLinkAction), tapRatingReceiver
                    )
                }
            }
        }

        // Stores the section's text, which may be null, on the presenter once rendering is done.
        ratingBadgeSection?.let { presenter.text = it.text }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
