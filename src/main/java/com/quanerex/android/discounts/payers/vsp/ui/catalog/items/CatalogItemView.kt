/*
 * Renders one catalog row from a CatalogSubItem: a skeleton when the item is invalid, otherwise an
 * optional header, title and subtitle, a price block or a shimmer placeholder, a cover image,
 * discount pills, a star ranking, item tags and a cart quantity badge. Data flows one way:
 * bindCatalogItem stores the item in CatalogItemPresenter, then writes every sub-view from it. The
 * presenter is shared state: getItemTracking reads its model, and its skipCartUpdate flag is a
 * one-shot switch that bindCatalogItem consumes and clears. Views are reused across binds, so each
 * branch sets visibility both ways and clears the containers it appends to.
 */
package com.quanerex.android.discounts.payers.vsp.ui.catalog.items

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.s3
import com.quanerex.android.commons.core.utils.DisplayUtils
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.DrawableIds
import com.quanerex.android.discounts.payers.cart.CartFacade
import com.quanerex.android.discounts.payers.core.di.DependencyComponent
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.databinding.ItemRowBinding
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.DispatchingClickListener
import com.quanerex.android.discounts.payers.vsp.domain.VSPTrackingInfo
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.ResourceIds
import com.quanerex.android.instore_ui_components.core.common.CanvasImageLoader
import com.quanerex.android.instore_ui_components.core.header.HeaderModel
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.DescriptionLabelsView
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogAmountModel
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogSubItem
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions

/**
 * Custom view for displaying catalog items with a header, title, subtitle, amount, and tags.
 */
class CatalogItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEF_STYLE_ATTR
) : ConstraintLayout(context, attrs, defStyleAttr), CatalogItemStyleable {

    /**
     * Inflated with this view as the parent, so the row layout's views become direct children of
     * this ConstraintLayout.
     */
    private val binding: ItemRowBinding =
        ItemRowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigned in init after initialize(). It holds the bound model, the cart facade and the
     * skipCartUpdate flag.
     */
    private val presenter: CatalogItemPresenter

    var listener: CatalogItemMarker? = null

    init {
        initialize()
        // The cast throws ClassCastException if the provider returns a component of another type.
        val dependencyComponent = DependencyProvider.getComponent() as DependencyComponent
        presenter = CatalogItemPresenter(
            this@CatalogItemView,
            dependencyComponent.provideAmountMapper(),
            CartFacade()
        )
        setOnClickListener(DispatchingClickListener(this@CatalogItemView, 5))
    }

    override fun setupStyleBackground() {
        setPadding(0, 0, 0, 0)
    }

    /**
     * Rebinds this view to a new item. It is safe to call repeatedly on a recycled view because
     * every appended container is cleared first, or hidden when its data is absent.
     */
    fun bindCatalogItem(catalogItem: CatalogSubItem) {
        // Pills are appended with addView below, so clearing here stops pills from earlier binds
        // from piling up.
        binding.tagsContainer.removeAllViews()
        // The model is stored before the validity check, so getItemTracking works even while the
        // skeleton is shown.
        presenter.model = catalogItem

        if (!catalogItem.isValid()) {
            // The switcher's skeleton child covers the content. No other field is touched, so
            // content views keep whatever the previous bind wrote.
            binding.switcher.displayedChild = SKELETON_POSITION
        } else {
            binding.switcher.displayedChild = CONTENT_POSITION

            val headerImageUrl = catalogItem.headerImage
            val headerCaption = catalogItem.headerText
            val headerDescription = catalogItem.headerDescription
            val hasEmptyHeader = catalogItem.hasEmptyHeader
            if (hasEmptyHeader) {
                binding.itemHeader.visibility = GONE
            } else {
                // HeaderModel only regroups the three header fields so the image, text and
                // description branches below read from one object.
                val headerModel = HeaderModel(headerImageUrl, headerCaption, headerDescription)
                val headerView = binding.itemHeader
                headerView.visibility = VISIBLE
                val headerBinding = headerView.binding

                val image = headerModel.image
                if (image != null) {
                    headerBinding.headerImageStroke.visibility = VISIBLE
                    headerBinding.headerImageCardView.visibility = VISIBLE
                    headerBinding.headerImage.visibility = VISIBLE
                    CanvasImageLoader.Builder()
                        .imageContainer(headerBinding.headerImage)
                        .imageSource(image)
                        .options(CanvasImageOptions().withCircle(true))
                        .load()
                } else {
                    // The stroke, card and image are hidden together so no empty circular frame
                    // remains.
                    headerBinding.headerImageStroke.visibility = GONE
                    headerBinding.headerImageCardView.visibility = GONE
                    headerBinding.headerImage.visibility = GONE
                }

                val headerTitleText = headerModel.text?.text
                if (headerTitleText != null) {
                    headerBinding.headerTitle.text = headerTitleText
                    headerBinding.headerTitle.visibility = VISIBLE
                } else {
                    headerBinding.headerTitle.visibility = GONE
                }

                val description = headerModel.description
                val rowMainDescriptionContainer =
                    headerBinding.rowMainDescription.rowMainDescriptionContainer
                if (description != null) {
                    // Cleared before the loop so rebinding does not duplicate labels. If
                    // description.items is null, the container is left visible but empty.
                    rowMainDescriptionContainer.removeAllViews()
                    rowMainDescriptionContainer.visibility = VISIBLE
                    description.items?.forEach { descriptionItem ->
                        val labelsView = DescriptionLabelsView(headerView.context)
                        labelsView.setText(null, descriptionItem.text, descriptionItem.textColor)
                        val mainDescription =
                            labelsView.findViewById<TextView>(ResourceIds.main_description_text)
                        // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the size
                        // without a second density scaling.
                        mainDescription.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            mainDescription.context.resources.getDimension(DimenRes.ui_fontsize_xxsmall)
                        )
                        AccessibilityLabelUtils.setAccessibilityLabel(
                            headerView.context,
                            labelsView,
                            descriptionItem.text
                        )
                        rowMainDescriptionContainer.addView(labelsView)
                    }
                } else {
                    // The container is only emptied when it has children, then hidden because the
                    // header has no description.
                    if (rowMainDescriptionContainer.childCount > 0) {
                        rowMainDescriptionContainer.removeAllViews()
                    }
                    rowMainDescriptionContainer.visibility = GONE
                }

                // The separator's top margin is set only when a header is shown.
                val headerSeparator = binding.headerSeparator
                ViewExtensions.setMarginTop(
                    headerSeparator.resources.getDimensionPixelSize(Dimens.ui_2m),
                    headerSeparator
                )
            }

            val title = catalogItem.title
            // Title and subtitle are handed to s3.d together with their TextViews.
            s3.d(binding.title, title)

            val subtitle = catalogItem.subtitle
            s3.d(binding.subtitle, subtitle)

            if (catalogItem.hasAmount) {
                // Copies the seven price fields into the model that amountView renders.
                val catalogAmountModel = CatalogAmountModel(
                    amountDescription = catalogItem.amountDescription,
                    amountFraction = catalogItem.amountFraction,
                    amountCents = catalogItem.amountCents,
                    noCents = catalogItem.noCents,
                    amountColor = catalogItem.amountColor,
                    note = catalogItem.note,
                    crossedOutPrice = catalogItem.crossedOutPrice
                )
                with(binding) {
                    // The skeleton is hidden here because the else branch may have made it visible
                    // on an earlier bind of this view.
                    skeletonView.visibility = GONE
                    amountView.visibility = VISIBLE
                    amountView.setCatalogItem(catalogAmountModel)
                }
            } else {
                with(binding.skeletonView) {
                    visibility = VISIBLE
                    // Sizes and insets are given in dp and converted to pixels for the current
                    // display.
                    val skeletonHeight = DisplayUtils.dpToPx(ITEM_SKELETON_HEIGHT_DP, context)
                    val topPadding = DisplayUtils.dpToPx(CONTENT_TOP_MARGIN_DP, context)
                    val startPadding = DisplayUtils.dpToPx(CONTENT_START_MARGIN_DP, context)
                    val endPadding = DisplayUtils.dpToPx(CONTENT_END_MARGIN_DP, context)
                    val skeletonWidth = DisplayUtils.dpToPx(ITEM_SKELETON_WIDTH_DP, context)
                    shimmerLayout.setPadding(startPadding, topPadding, endPadding, 0)
                    // This assumes shimmerLayout has at least one child, whose size becomes the
                    // placeholder bar's size.
                    shimmerLayout.getChildAt(0).layoutParams =
                        FrameLayout.LayoutParams(skeletonWidth, skeletonHeight)
                }
            }

            // With no URL, the cover image, its card and its stroke are all hidden, so the row
            // shows no empty frame.
            catalogItem.imageUrl?.let {
                binding.coverImage.visibility = VISIBLE
                binding.coverImage.canvasLoadImage(it)
                binding.coverImageCardView.visibility = VISIBLE
                binding.coverImageStroke.visibility = VISIBLE
            } ?: run {
                binding.coverImage.visibility = GONE
                binding.coverImageCardView.visibility = GONE
                binding.coverImageStroke.visibility = GONE
            }

            // Only a null list hides the container. An empty list adds nothing and leaves
            // visibility as it was.
            catalogItem.discountGroupPills?.let { tagsList ->
                tagsList.forEach { discountGroupPill ->
                    binding.tagsContainer.run {
                        visibility = VISIBLE
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // An end margin of ui_075m on each pill spaces the pills apart in the
                            // horizontal container.
                            val marginEnd: Int =
                                resources.getDimensionPixelSize(Dimens.ui_075m)
                            setMargins(0, 0, marginEnd, 0)
                        }
                        val pillView = DiscountGroupPillView(context).apply {
                            bindPill(discountGroupPill, null, true, null)
                            setTextSize(resources.getDimension(Dimens.discounts_payers_tag_text_size))
                            setVerticalPaddingText(resources.getDimensionPixelSize(Dimens.ui_025m))
                            setAdjustCornerRadius()
                        }
                        addView(pillView, layoutParams)
                    }
                }
            } ?: run {
                binding.tagsContainer.visibility = GONE
            }

            // The ranking row is rebuilt from scratch on each bind, so previous icons are removed
            // first.
            catalogItem.ranking?.let { ranking ->
                binding.rankingView.visibility = VISIBLE
                binding.rankingView.removeAllViews()
                // Only the exact style string "detail" selects the star layout. Any other value,
                // including null, gives the compact layout.
                val isDetail = VIEW_STYLE_DETAIL == ranking.style
                if (isDetail) {
                    // toInt truncates. For starsCount 5 and value 3.5, rating is 3, and the loop
                    // runs over 4 slots: indices 0 to 2 get full icons and index 3 an empty one.
                    val rating = ranking.value.toInt()
                    val totalRatings = ranking.starsCount
                    val maxRating = totalRatings - 1
                    for (i in 0 until maxRating) {
                        if (i < rating) {
                            binding.rankingView.presenter.addIcon(ranking.fullStarIcon)
                        } else {
                            binding.rankingView.addView(
                                binding.rankingView.createIconView(ranking.emptyStarIcon)
                            )
                        }
                    }
                    // The last slot depends on the fraction. In the 3.5 example, the half icon is
                    // inserted at child index 3. For value 4.0 an empty icon is appended, and for
                    // value 5.0, where rating equals starsCount, a full icon is.
                    if (ranking.value - rating > 0.0f) {
                        binding.rankingView.addView(
                            binding.rankingView.createIconView(ranking.halfStarIcon),
                            rating
                        )
                    } else {
                        if (totalRatings == rating) {
                            binding.rankingView.presenter.addIcon(ranking.fullStarIcon)
                        } else {
                            binding.rankingView.addView(
                                binding.rankingView.createIconView(ranking.emptyStarIcon)
                            )
                        }
                    }
                    // The counter text follows the stars in the detail layout.
                    binding.rankingView.addView(
                        binding.rankingView.createTextView(ranking.counter)
                    )
                } else {
                    // The compact layout shows one full star, then the raw value as text (for
                    // example "4.5"), then the counter.
                    binding.rankingView.presenter.addIcon(ranking.fullStarIcon)
                    binding.rankingView.addView(
                        binding.rankingView.createTextView(Text().apply {
                            text = ranking.value.toString()
                            textColor = ranking.textColor
                        })
                    )
                    binding.rankingView.addView(binding.rankingView.createTextView(ranking.counter))
                }
            } ?: run {
                binding.rankingView.visibility = GONE
            }

            // An empty tag list is treated like null, so the container is hidden instead of shown
            // with nothing in it.
            catalogItem.itemTags?.takeIf { it.isNotEmpty() }?.let { itemTagModels ->
                binding.itemTagContainer.run {
                    visibility = VISIBLE
                    setItems(itemTagModels, false)
                }
            } ?: run {
                binding.itemTagContainer.visibility = GONE
            }

            if (catalogItem.hasEmptyHeader) {
                // This clears all padding, including the bottom padding that initialize() set.
                setupStyleBackground()
            }

            // When skipCartUpdate is set, the cart is not read for this bind and the badge is
            // hidden. The flag is then reset, so only the next bind is skipped.
            if (!presenter.skipCartUpdate) {
                catalogItem.id.let { id ->
                    // Sums the quantities of every cart entry that matches this item
                    var qty = 0
                    var anyItem = false
                    (presenter.cartFacade).getCartState()?.let {
                        for (item in it.items) {
                            if (item.itemId == id) {
                                // parseInt throws NumberFormatException if a matching entry's
                                // quantity is not an integer string.
                                qty += Integer.parseInt(item.quantity)
                                anyItem = true
                            }
                        }
                    }
                    // anyItem separates "no matching entry" from "entries that sum to zero".
                    // Matching entries totalling 0 still show the badge with "0".
                    if (anyItem) {
                        qty.toString().let { qtyText ->
                            binding.quantity.run {
                                visibility = VISIBLE
                                text = qtyText
                            }
                        }
                    } else {
                        binding.quantity.visibility = GONE
                    }
                }
            } else {
                presenter.skipCartUpdate = false
                binding.quantity.visibility = GONE
            }
        }
    }

    /**
     * Runs once from init. It sets the ripple background and a bottom padding of ui_2m, which
     * setupStyleBackground can later clear.
     */
    private fun initialize() {
        setBackgroundResource(DrawableIds.discounts_payers_ripple_background)
        setPadding(
            0,
            0,
            0,
            context.resources.getDimensionPixelSize(Dimens.ui_2m)
        )
    }

    /**
     * Returns null when no model has been bound, or when it has no tracking or no eventData.
     * eventData is cast unchecked to Map<String?, Any?>.
     */
    fun getItemTracking(): VSPTrackingInfo? {
        return presenter.model?.tracking?.let { tracking ->
            tracking.eventData?.let { eventData ->
                VSPTrackingInfo(
                    tracking.trackingId,
                    eventData as Map<String?, Any?>
                )
            }
        }
    }

    /**
     * SKELETON_POSITION and CONTENT_POSITION are the switcher's child indices. The *_DP values are
     * dp sizes for the shimmer placeholder and its insets. DEF_STYLE_ATTR of 0 means no default
     * style attribute.
     */
    private companion object CatalogItemViewDefaults {
        val DEF_STYLE_ATTR: Int = 0
        const val VIEW_STYLE_DETAIL = "detail"
        private const val SKELETON_POSITION = 1
        private const val CONTENT_POSITION = 0
        private const val ITEM_SKELETON_HEIGHT_DP = 20
        private const val CONTENT_TOP_MARGIN_DP = 8
        private const val CONTENT_START_MARGIN_DP = 16
        private const val CONTENT_END_MARGIN_DP = 16
        private const val ITEM_SKELETON_WIDTH_DP = 88
    }
}
