/*
 * Binds a carousel brick's data onto an inflated layout: title, item list, scroll indicator,
 * listener and vertical padding. Items are mapped in order into CarouselItem objects. The first
 * item's show event fires once on each bind. An empty item list hides the whole root instead.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.perf.config.u
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources
import com.quanerex.android.cardsnfcwallets.commons.extensions.dpToPx
import com.quanerex.android.cardsnfcwallets.commons.extensions.setAccessibilityInfo
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.CarouselView
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.model.ButtonActionItem
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.model.CarouselItem
import com.quanerex.android.cardsnfcwallets.commons.flox.widgets.scrollIndicator.ScrollIndicatorView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CarouselNfcViewBuilder : BrickViewBuilder {
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Binding stops silently only when this result is null; a non-null value of another type
        // throws on the cast.
        val data = u.h(view, "view", brick, "brick") as CarouselNfcBrickData? ?: return
        // This check also guards the items[0] access further down.
        if (data.items.isNotEmpty()) {
            view.findViewById<TextView>(IdResources.tvCarouselTitle).apply {
                text = data.title
                setAccessibilityInfo(isHeading = data.isHeading)
            }
            val carousel = view.findViewById<CarouselView>(IdResources.carousel)
            val items = data.items
            val list = ArrayList<CarouselItem>()
            // A close button stays set for the following items that don't define their own
            var buttonAction: ButtonActionItem? = null
            for (item in items) {
                // Items that inherit a close button share the same ButtonActionItem instance. For
                // example, with closeButton set only on items 0 and 2, item 1 reuses item 0's
                // instance and item 3 reuses item 2's.
                item.closeButton?.let { buttonAction = ButtonActionItem(it.show, it.accessibilityText) }
                list.add(
                    CarouselItem(
                        item.icon,
                        item.badge,
                        item.btLabel,
                        item.title,
                        buttonAction,
                        item.text,
                        item.type,
                        item.roleDescription,
                    )
                )
            }
            carousel.setItemsList(list, data.internalMargin)

            val scrollIndicator = view.findViewById<ScrollIndicatorView>(IdResources.scrollIndicator)
            // The indicator is sized from the raw item count, which matches the mapped list one to
            // one.
            scrollIndicator.setUpScrollIndicator(data.items.size)

            // Only the first item's show event is performed here. The events of the other items
            // are not fired by this method.
            data.items[0].showEvent?.let { flox.performEvent(it) }

            // One item has nothing to scroll through, so the indicator is removed from the layout.
            if (data.items.size == 1) {
                scrollIndicator.visibility = View.GONE
            }
            val rootCarousel = view.findViewById<ConstraintLayout>(IdResources.rootCarousel)
            carousel.setListener(CarouselBrickBinding(data, flox, view, this, view, rootCarousel, carousel))

            // Margins arrive as strings and go through toInt, so "16" becomes dpToPx(16), while a
            // value like "16.5" throws. A null margin gives 0 px.
            val topPadding = data.margins?.top?.let { dpToPx(it.toInt()) } ?: 0
            val bottomPadding = data.margins?.bottom?.let { dpToPx(it.toInt()) } ?: 0
            val horizontalPadding = dpToPx(0)
            rootCarousel.setPadding(
                horizontalPadding,
                topPadding,
                horizontalPadding,
                bottomPadding
            )
            // postInvalidate queues a redraw and can be called from any thread.
            rootCarousel.postInvalidate()
        } else {
            view.findViewById<ConstraintLayout>(IdResources.rootCarousel).visibility = View.GONE
        }
    }

    /**
     * The brick is ignored, so every brick gets the same fresh layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun build(flox: Flox): View {
        // With a null parent, layout_* attributes on the layout's root are not applied.
        return LayoutInflater.from(flox.currentContext)
            .inflate(LayoutResources.cards_nfc_wallets_commons_carousel_flox_layout, null)
    }
}
