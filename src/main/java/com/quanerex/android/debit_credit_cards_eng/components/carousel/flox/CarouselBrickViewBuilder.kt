/*
 * Builds and fills a carousel view for a Flox brick. build inflates the bindings and keeps them in
 * fields, and bind later reads the brick's CarouselBrickData into the stored binding. bind copies
 * each item into a CarouselItem and hands the list to the carousel widget. It then sizes the
 * scroll indicator, fires the first item's show event and attaches a CarouselFloxContext as
 * listener. Because bind writes into the binding from the latest build call, build must run first
 * on the same builder.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.flox

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.commons.systemDpToPx
import com.quanerex.android.debit_credit_cards_eng.components.carousel.model.ButtonActionItem
import com.quanerex.android.debit_credit_cards_eng.components.carousel.model.CarouselBrickData
import com.quanerex.android.debit_credit_cards_eng.components.carousel.model.CarouselItem
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CarouselFloxBinding
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CarouselLayoutBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CarouselBrickViewBuilder : BrickViewBuilder {

    /**
     * It is replaced on every build call, so bind always fills the most recently built view,
     * whatever view is passed in.
     */
    private lateinit var binding: CarouselFloxBinding
    private lateinit var secondaryBinding: CarouselLayoutBinding

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun build(flox: Flox): View {
        val layoutInflater = LayoutInflater.from(flox.currentContext)
        secondaryBinding = CarouselLayoutBinding.inflate(layoutInflater)
        binding = CarouselFloxBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Null brick data makes bind return without touching the view; data of another type makes
        // the cast throw.
        val brickData = brick.data as CarouselBrickData? ?: return
        with(binding) {
            if (brickData.items.isNotEmpty()) {
                tvCarouselTitle.text = brickData.title
                tvCarouselTitle.setAccessibilityInfo(
                    isHeading = brickData.isHeading
                )
                // Holds the last close button found; items without one reuse it
                var closeButtonItem: ButtonActionItem? = null
                val items = ArrayList<CarouselItem>(brickData.items.size).also { targetList ->
                    brickData.items.forEach { originalItem ->
                        val originalItemCloseButton = originalItem.closeButton
                        // For items [A with a close button, B without, C with one], B gets a copy
                        // of A's show flag and text, while C gets its own.
                        if (originalItemCloseButton != null) {
                            closeButtonItem = ButtonActionItem(
                                show = originalItemCloseButton.show,
                                accessibilityText = originalItemCloseButton.accessibilityText
                            )
                        }

                        // Only show and accessibility text of the close button are carried over;
                        // the item's btLabel becomes buttonText.
                        targetList.add(
                            CarouselItem(
                                icon = originalItem.icon,
                                badge = originalItem.badge,
                                buttonText = originalItem.btLabel,
                                title = originalItem.title,
                                closeButton = closeButtonItem,
                                text = originalItem.text,
                                type = originalItem.type,
                                roleDescription = originalItem.roleDescription,
                                pill = originalItem.pill
                            )
                        )
                    }
                }

                with(smartMoneyCarousel) {
                    setItemsList(items, brickData.internalMargin)
                    with(scrollIndicator) {
                        // The indicator count comes from the source items, which always matches
                        // the copied list's size.
                        setNumberOfCards(brickData.items.size)
                    }

                    // Index 0 cannot fail here because this branch runs only for a non-empty list;
                    // only the first item's show event fires at bind time.
                    brickData.items[0].showEvent?.let {
                        flox.performEvent(it)
                    }
                    if (brickData.items.size == 1) {
                        scrollIndicator.visibility = View.GONE
                    }

                    // The listener gets the brick data, Flox, binding, builder and view, so later
                    // carousel interactions can act on them.
                    listener = CarouselFloxContext(
                        carouselBrickData = brickData,
                        context = flox,
                        viewBinding = binding,
                        builder = this@CarouselBrickViewBuilder,
                        view = view
                    )
                }

                with(rootCarousel) {
                    // Margins are given in dp and converted to pixels; a missing margins object or
                    // side gives 0.
                    val topPadding = brickData.margins?.top?.toInt()?.systemDpToPx() ?: 0
                    val bottomPadding = brickData.margins?.bottom?.toInt()?.systemDpToPx() ?: 0
                    // The horizontal padding is always 0.
                    val horizontalPadding = 0.systemDpToPx()
                    setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding)
                    postInvalidate()
                }
            } else {
                // An empty item list hides the whole carousel rather than showing an empty title.
                binding.rootCarousel.visibility = View.GONE
            }
        }
    }
}
