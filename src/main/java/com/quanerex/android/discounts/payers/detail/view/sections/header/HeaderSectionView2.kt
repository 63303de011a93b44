/*
 * Header of the detail screen whose ViewSwitcher shows the content page for a present, valid
 * section and its second child otherwise. The constructor inflates the layout, looks up each child
 * view and creates the state. updateContent fills the title, subtitle, circular logo, main
 * characteristics and an optional rating block, writes the review rating into the state and then
 * calls the superclass. setTapRatingReceiver only stores the receiver it is given.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.header

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ViewClickListener
import com.quanerex.android.discounts.payers.AndesColorRes
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.DrawableIds
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.commons.domain.ReviewStyle
import com.quanerex.android.discounts.payers.core.utils.AccessibilityDelegate
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.detail.domain.model.content.header.HeaderSection
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.discounts.payers.home.tracking.listener.TapRatingListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TrackingListener
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.mlbusinesscomponents.components.pickup.PickUpView

open class HeaderSectionView2
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionView2<HeaderSection>(context, attrs, defStyleAttr), TrackingListener {

    private val switcher: ViewSwitcher
    private val logoView: CanvasImageView
    private val titleView: TextView
    private val subtitleView: TextView
    private val separatorView: TextView
    private val ratingIconView: CanvasImageView
    private val ratingSecondaryIconView: CanvasImageView
    private val ratingView: TextView
    private val ratingLabelView: TextView
    private val mainCharacteristicsView: PickUpView
    private val ratingContainer: LinearLayout

    // Exposed publicly, and updateContent writes the review rating into it on each valid bind that
    // has a review.
    val state: HeaderSectionState
    private var tapRatingListener: TapRatingListener? = null

    init {
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_detail_header, this)
        switcher = findViewById(PayersViewIds.discounts_payers_detail_header_switcher)
        logoView = findViewById(PayersViewIds.discounts_payers_detail_header_logo)
        titleView = findViewById(PayersViewIds.discounts_payers_header_labels_title)
        subtitleView = findViewById(PayersViewIds.discounts_payers_header_labels_subtitle)
        separatorView = findViewById(PayersViewIds.discounts_payers_detail_header_separator)
        ratingIconView = findViewById(PayersViewIds.discounts_payers_detail_header_rating_icon)
        ratingSecondaryIconView = findViewById(PayersViewIds.discounts_payers_detail_header_rating_secondary_icon)
        ratingView = findViewById(PayersViewIds.discounts_payers_detail_header_rating)
        ratingLabelView = findViewById(PayersViewIds.discounts_payers_detail_header_rating_label)
        mainCharacteristicsView = findViewById(PayersViewIds.main_characteristics_container) as PickUpView
        ratingContainer = findViewById(PayersViewIds.discounts_payers_rating_container)
        state = HeaderSectionState()
    }

    // Only the style fields that are present get applied. A background color puts the rounded
    // rating drawable, tinted with that color, behind the container and adds left and top padding.
    // A text color recolors only the rating number.
    private fun setRatingStyle(style: ReviewStyle) {
        style.backgroundColor?.let { colorAux ->
            val backgroundDrawable = ContextCompat.getDrawable(context, DrawableIds.discounts_payers_rating_rounded_background) as LayerDrawable
            (backgroundDrawable.findDrawableByLayerId(PayersViewIds.background) as GradientDrawable).run {
                // The casts above need the drawable resource to be a layer list whose background
                // layer is a gradient shape; otherwise they throw ClassCastException.
                val color = ColorUtils.parseColor(AndesColorRes.andesColorFillAccent, colorAux)
                setColor(color)
                // roughly 15% opacity
                alpha = 39
            }
            ratingContainer.background = backgroundDrawable
            // setPadding takes left, top, right and bottom, so this sets ui_075m on the left and
            // ui_025m on top, sets right and bottom to zero, and replaces any padding from the
            // layout.
            ratingContainer.setPadding(
                resources.getDimensionPixelSize(Dimens.ui_075m),
                resources.getDimensionPixelSize(Dimens.ui_025m),
                0,
                0
            )
        }
        style.textColor?.let {
            val color = ColorUtils.parseColor(ColorRes.discounts_payers_components_primary_color, it)
            ratingView.setTextColor(color)
        }
    }

    // Being final, this method cannot be overridden, and the whole body runs with state as its
    // receiver. Content is shown only when it is non-null and isValid returns true. Otherwise the
    // switcher shows its second child and no other view is touched. In both cases
    // super.updateContent runs last with the original content.
    final override fun updateContent(content: HeaderSection?) = state.run {
        when {
            content != null && content.isValid() -> {
                switcher.displayedChild = 0
                val title = content.title
                titleView.visibility = View.VISIBLE
                titleView.setText(title)
                val subtitle = content.subtitle
                // A null subtitle hides its view, so old subtitle text from an earlier bind is not
                // left on screen.
                subtitle ?.let {
                    subtitleView.visibility = View.VISIBLE
                    subtitleView.text = it
                } ?: run { subtitleView.visibility = View.GONE }
                // A null logo hides the view. Otherwise the logo is loaded with
                // CanvasImageOptions.withCircle(true), the shared prefix and a callback built from
                // this view.
                content.logo?.let { url ->
                    logoView.visibility = View.VISIBLE
                    with(ImageLoader.request()) {
                        into(logoView)
                        with(url)
                        options(CanvasImageOptions().withCircle(true))
                        prefix("discounts_payers_")
                        callback(androidx.webkit.c(this@HeaderSectionView2, 29))
                        load()
                    }
                } ?: run { logoView.visibility = View.GONE }
                val mainDescription = content.mainDescription
                // An empty main description hides the characteristics view. A non-empty one is
                // bound with null as the first argument, and its visibility is not changed here.
                if (mainDescription.isEmpty()) {
                    mainCharacteristicsView.visibility = View.GONE
                } else {
                    mainCharacteristicsView.bind(null, mainDescription)
                }
                // The rating block appears only when a review is present. Inside it, the
                // separator, rating, count and main icon are always made visible. The secondary
                // icon, style, accessibility description and click action are applied only when
                // present.
                content.review?.let { review ->
                    val icon = review.icon
                    val separator = review.separator
                    val rating = review.rating
                    val count = review.count
                    val secondaryIcon = review.secondaryIcon
                    val description = review.accessibilityDescription
                    val style = review.style
                    ratingContainer.visibility = View.VISIBLE
                    ViewCompat.q0(ratingContainer, AccessibilityDelegate())
                    // A null or empty description leaves the container's existing content
                    // description in place.
                    if (!description.isNullOrEmpty()) {
                        ratingContainer.contentDescription = description
                    }
                    separatorView.visibility = View.VISIBLE
                    separatorView.text = separator
                    ratingView.visibility = View.VISIBLE
                    ratingView.text = rating
                    ratingLabelView.visibility = View.VISIBLE
                    ratingLabelView.text = count
                    ratingIconView.visibility = View.VISIBLE
                    with(ImageLoader.request()) {
                        into(ratingIconView)
                        with(icon)
                        load()
                    }
                    secondaryIcon?.let {
                        ratingSecondaryIconView.visibility = View.VISIBLE
                        with(ImageLoader.request()) {
                            into(ratingSecondaryIconView)
                            with(secondaryIcon)
                            load()
                        }
                    }
                    style?.let { setRatingStyle(it) }

                    // Recorded after the views are filled. It is the same value shown as text in
                    // ratingView.
                    state.rating = review.rating
                    // Without a deeplink, the container keeps its earlier clickability and
                    // listener. With one, it becomes clickable and gets a listener built from this
                    // view and the deeplink.
                    review.deeplink?.let {deeplink ->
                        ratingContainer.run {
                            isClickable = true
                            setOnClickListener(ViewClickListener(this@HeaderSectionView2, deeplink, 26))
                        }
                    }
                }
            }
            else -> {
                switcher.displayedChild = 1
            }
        }
        super.updateContent(content)
    }

    // Replaces any receiver that was set before.
    override fun setTapRatingReceiver(receiver: TapRatingListener) {
        tapRatingListener = receiver
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
