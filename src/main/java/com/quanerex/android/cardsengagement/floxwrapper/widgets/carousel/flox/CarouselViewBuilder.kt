/*
 * Builds and binds the carousel brick. build inflates the carousel layout. bind reads
 * CarouselBrickData from the brick and turns each CarouselItemData into a CarouselItem for the
 * CarouselView, then sizes the scroll indicator, performs the first item's show event and pads the
 * root from the brick's margins. bind looks up children by id, so the view it gets must come from
 * that layout. A CarouselFloxHolder built from the data, Flox, view and this builder becomes the
 * carousel's listener.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.perf.config.u
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.cardsengagement.commons.setAccessibilityInfo
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.CarouselView
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.model.ButtonActionItem
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.model.CarouselItem
import com.quanerex.android.cardsengagement.floxwrapper.widgets.scrollindicator.ScrollIndicatorView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CarouselViewBuilder : BrickViewBuilder {
    companion object {
        /**
         * Used for the left and right padding in dp, and as the raw pixel fallback when the top or
         * bottom margin is missing.
         */
        const val FREE_MARGIN = 0
    }

    /**
     * inflate gets a null root, so the view comes back unattached to any parent.
     */
    override fun build(flox: Flox): View = u.d(flox, "flox").inflate(
        LayoutIds.cards_engagement_flox_wrapper_carousel_flox_layout, null
    )

    /**
     * The brick is ignored, so every brick gets the same layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Null data leaves the view unchanged. Data of any other type throws ClassCastException.
        val parsedData = brick.data as CarouselBrickData?
        parsedData?.let { data ->
            if (data.items.isNotEmpty()) {
                view.findViewById<TextView>(ViewIds.tvCarouselTitle).also {
                    it.text = data.title
                    it.setAccessibilityInfo(isHeading = data.isHeading)
                }
                view.findViewById<CarouselView>(ViewIds.carousel).also { itemsView ->
                    var closeButtonModel: ButtonActionItem? = null
                    // Items are appended in the same order as data.items to the list that
                    // emptyListCopy returns.
                    val itemsToSet = BannerRightImageUtils.emptyListCopy("items", data.items)
                        .apply {
                            for (item in data.items) {
                                item.closeButton?.let {
                                    // Only show and accessibilityText are taken from the item's
                                    // close button into the view model.
                                    closeButtonModel = ButtonActionItem(
                                        show = it.show,
                                        accessibilityText = it.accessibilityText
                                    )
                                }
                                add(
                                    CarouselItem(
                                        icon = item.icon,
                                        badge = item.badge,
                                        btLabel = item.btLabel,
                                        title = item.title,
                                        closeButton = closeButtonModel,
                                        text = item.text,
                                        type = item.type,
                                        roleDescription = item.roleDescription,
                                        pillModel = item.pill
                                    )
                                )
                            }
                        }
                    itemsView.setItemsList(itemsToSet, data.internalMargin)
                    view.findViewById<ScrollIndicatorView>(ViewIds.scrollIndicator).let { scrollView ->
                        scrollView.setUpScrollIndicator(data.items.size)
                        // Index 0 exists because this branch runs only for a non-empty list. Only
                        // the first item's show event is performed on each bind.
                        data.items[0].showEvent?.let {
                            flox.performEvent(it)
                        }
                        // With a single item there is nothing to scroll through, so the indicator
                        // is hidden.
                        if (data.items.size == 1) scrollView.visibility = View.GONE
                    }
                    val rootView = view.findViewById<ConstraintLayout>(ViewIds.rootCarousel)
                    itemsView.setListener(CarouselFloxHolder(data, flox, view, this, view, rootView, itemsView))

                    // Margins arrive as dp strings: a top of "8" becomes 8.dpToPxByDensity()
                    // pixels. A missing margins object or field gives FREE_MARGIN. A non-integer
                    // string such as "8.5" makes toInt throw NumberFormatException.
                    val marginTop = data.margins?.top?.let { margin ->
                        margin.toInt().dpToPxByDensity()
                    } ?: FREE_MARGIN
                    val marginBottom = data.margins?.bottom?.let { margin ->
                        margin.toInt().dpToPxByDensity()
                    } ?: FREE_MARGIN

                    // Only the vertical padding comes from the data. The horizontal padding is
                    // FREE_MARGIN converted to pixels.
                    rootView.setPadding(FREE_MARGIN.dpToPxByDensity(), marginTop, FREE_MARGIN.dpToPxByDensity(), marginBottom)
                    rootView.postInvalidate()
                }
            } else {
                view.findViewById<ConstraintLayout>(ViewIds.rootCarousel).visibility = View.GONE
            }
        }
    }
}
