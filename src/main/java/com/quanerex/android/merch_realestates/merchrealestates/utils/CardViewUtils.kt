package com.quanerex.android.merch_realestates.merchrealestates.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.merch_realestates.merchrealestates.R
import com.quanerex.android.merch_realestates.merchrealestates.cardview.model.CardItem
import com.quanerex.android.on.demand.resources.core.render.PlaceholderRenderer
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

object CardViewUtils {
    /**
     * Loads an image from the given URL into the provided ImageView with a fallback option.
     *
     * @param context The application context
     * @param iconView The ImageView where the image will be loaded
     * @param imageUrl The URL of the image to load
     * @param callbackODRAssets Listener notified when the image fails to load or is rendered
     */
    internal fun loadImage(
        context: Context,
        iconView: ImageView,
        imageUrl: String?,
        callbackODRAssets: VisibilityListener,
    ) {
        // Nothing loads when the default drawable cannot be resolved or imageUrl is null, and the
        // view keeps its current image.
        val defaultAvatar = ResourcesCompat.getDrawable(context.resources, R.drawable.card_view_asset, context.theme)
        defaultAvatar?.let {
            imageUrl?.let {
                val loader = com.quanerex.android.on.demand.resources.core.b.c()
                loader.g(imageUrl)
                // ResourceCallback calls onShow on the listener when the load fails and onHide
                // when the image renders.
                loader.f(ResourceCallback(callbackODRAssets))
                // While a placeholder is rendered, the default drawable is shown in iconView.
                loader.e(PlaceholderRenderer<ImageView> { iconView.setImageDrawable(defaultAvatar) })
                loader.c(iconView)
            }
        }
    }

    /**
     * Places the card image at the end of the container and the description at its start.
     *
     * @param cardContainer The ConstraintLayout containing the card
     * @param carouselCardImageShimmerLayout The ShimmerFrameLayout containing the card image
     * @param constraintDescription The ConstraintLayout holding the card description
     */
    internal fun applyCardConstraints(
        cardContainer: ConstraintLayout,
        carouselCardImageShimmerLayout: ShimmerFrameLayout,
        constraintDescription: ConstraintLayout,

    ) {
            val constraintSet = ConstraintSet()
            // Cloning first keeps every other constraint in the container, so only the four
            // connections below are replaced.
            constraintSet.clone(cardContainer)

            // The image and the description are constrained to each other in both directions, so
            // the two form a horizontal chain between the parent's start and end.
            constraintSet.connect(
                carouselCardImageShimmerLayout.id, ConstraintSet.START,
                constraintDescription.id, ConstraintSet.END
            )
            constraintSet.connect(
                carouselCardImageShimmerLayout.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )

            constraintSet.connect(
                constraintDescription.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START
            )
            constraintSet.connect(
                constraintDescription.id, ConstraintSet.END,
                carouselCardImageShimmerLayout.id, ConstraintSet.START
            )

            // Nothing changes on screen until the set is applied back to the same container.
            constraintSet.applyTo(cardContainer)
    }

    /**
     * Opens a deep link in the application when no web URL is given.
     *
     * @param context The application context
     * @param deepLink The deep link to open
     * @param webUrl The web URL; when present the deep link is not opened
     */
    internal fun openDeepLinkIfNeeded(context: Context,
                                      deepLink: String?
        , webUrl: String?) {
        // A non-blank web URL suppresses the deep link even when both are given, and a blank deep
        // link does nothing.
        if (!deepLink.isNullOrBlank() && webUrl.isNullOrBlank()) {
            NavigationUtils.openDeepLink(context, deepLink.toString())
        }
    }

    /**
     * Sets the badge information for the card.
     *
     * @param item The CardItem containing badge data
     * @param badgeCardSlider The badge view to configure
     */
    internal fun setBadge(item: CardItem,
                          badgeCardSlider: AndesBadgePill) {
        // The badge is made visible only for non-blank text; otherwise its visibility, text and
        // type are left untouched.
        item.label?.let { label ->
            if (!label.text.isNullOrBlank()) {
                badgeCardSlider.visibility = View.VISIBLE
                // Text is uppercased before display, so "new" shows as "NEW".
                badgeCardSlider.setText(label.text.uppercase())
                badgeCardSlider.setType(AndesBadgeType.Companion.a(label.type.toString()))
            }
        }
    }

    /**
     * Loads the card image from available sources.
     *
     * @param context The application context
     * @param cardItem The CardItem containing image URLs
     * @param imageView The ImageView where the image will be loaded
     * @param callbackODRAssets Listener notified when the image fails to load or is rendered
     */
    internal fun loadCardImage(
        context: Context,
        cardItem: CardItem,
        imageView: ImageView,
        callbackODRAssets: VisibilityListener
    ) {
        // iconMobile takes precedence over icon. When both are blank, no load starts and the
        // listener is never called.
        if (!cardItem.iconMobile.isNullOrBlank()) {
            loadImage(context, imageView, cardItem.iconMobile, callbackODRAssets)
        } else if (!cardItem.icon.isNullOrBlank()) {
            loadImage(context, imageView, cardItem.icon, callbackODRAssets)
        }
    }

    /**
     * Shows the title when present, allowing three subtitle lines and a 48dp image.
     */
    internal fun bindCardText(
        context: Context,
        title: String?,
        cardImageShimmerLayout: ShimmerFrameLayout,
        subtitleCard: TextView,
        titleCard: TextView,
    ) {
        // A blank title leaves the title view, the subtitle's line limit and the image size as
        // they are.
        if (!title.isNullOrBlank()) {
            titleCard.visibility = View.VISIBLE
            titleCard.text = title
            subtitleCard.maxLines = 3

            val layoutParams = cardImageShimmerLayout.layoutParams
            // At density 3.0, 48dp becomes 144px per side.
            layoutParams.width = dpToPx(48)
            layoutParams.height = dpToPx(48)
            cardImageShimmerLayout.layoutParams = layoutParams

        }
    }

    /**
     * Sets the margins of a [ViewGroup].
     *
     * If the provided [horizontalMargin] or [verticalMargin] is not null, the corresponding margin
     * will be set to the converted pixel value. Otherwise, the respective margin will be set to the default
     * value defined in the resources.
     *
     * @param horizontalMargin The horizontal margin (left and right) in dp, or null to use the default value.
     * @param verticalMargin The vertical margin (top and bottom) in dp, or null to use the default value.
     */
    internal fun ViewGroup.setMargins(horizontalMargin: Int?, verticalMargin: Int?) {
        // Retrieves the current layout parameters and ensures they are MarginLayoutParams
        val params = (this.layoutParams as? ViewGroup.MarginLayoutParams)
            ?: ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        // Sets the horizontal margin (left and right) if provided, or uses the default value
        horizontalMargin?.let {
            // If the view had no MarginLayoutParams, params is a new MATCH_PARENT by WRAP_CONTENT
            // set, so assigning it later also resets the view's size.
            params.leftMargin = dpToPx(it)
            params.rightMargin = dpToPx(it)
        } ?: run {
            // Uses the default value defined in resources
            val defaultHorizontalMargin = resources
                .getDimension(R.dimen.realestate_card_margin_horizontal_default).toInt()
            // getDimension already returns pixels, so the default is not passed through dpToPx;
            // toInt drops any fraction.
            params.leftMargin = defaultHorizontalMargin
            params.rightMargin = defaultHorizontalMargin
        }

        // Sets the vertical margin (top and bottom) if provided, or uses the default value
        verticalMargin?.let {
            // Top and bottom always share one value; 8dp at density 2.0 gives 16px each.
            params.topMargin = dpToPx(it)
            params.bottomMargin = dpToPx(it)
        } ?: run {
            // Uses the default value defined in resources
            val defaultVerticalMargin = resources
                .getDimension(R.dimen.realestate_card_margin_vertical_default).toInt()
            params.topMargin = defaultVerticalMargin
            params.bottomMargin = defaultVerticalMargin
        }

        // Applies the new layout parameters
        this.layoutParams = params
    }

    /**
     * Converts dp to PX.
     *
     * @param dp The width or height in dp.
     * @return The equivalent value in pixels.
     */
    private fun dpToPx(dp: Int): Int {
        // This uses the system display density, not the context's resources, so a per-context
        // density override has no effect here.
        val density = Resources.getSystem().displayMetrics.density
        // The result is truncated, so 5dp at density 1.5 gives 7px, not 8.
        return (dp * density).toInt()
    }
}
