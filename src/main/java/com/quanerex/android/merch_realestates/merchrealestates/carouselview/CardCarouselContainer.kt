/*
 * Fills an AndesCarousel with CardItem values, with this view registered as the carousel's
 * delegate. setCarouselCard must run first: it stores the items and the ViewREE configuration,
 * styles the container from its properties and calls setDelegate. After that the carousel reads
 * the item count and item layout through f and c0. x0 sends a view event for a position, builds a
 * CardCarouselView using CardLayoutStrategy styles and puts it in the AndesCard. a0 opens the deep
 * link of the item at a position.
 */
package com.quanerex.android.merch_realestates.merchrealestates.carouselview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.utils.e
import com.quanerex.android.merch_realestates.merchrealestates.R
import com.quanerex.android.merch_realestates.merchrealestates.cardview.model.CardItem
import com.quanerex.android.merch_realestates.merchrealestates.databinding.ContainerCarouselViewBinding
import com.quanerex.android.merch_realestates.merchrealestates.model.ViewREE
import com.quanerex.android.merch_realestates.merchrealestates.strategy.CardLayoutStrategy
import com.quanerex.android.merch_realestates.merchrealestates.tracking.MerchEventTracker
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.ViewEvent
import com.quanerex.android.merch_realestates.merchrealestates.utils.CardViewUtils
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesViewMarker

class CardCarouselContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyleAttr), RealEstatesViewMarker,
    e {

    /**
     * Set only by setCarouselCard. Because it is lateinit, any override below that runs earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var items: List<CardItem>
    private lateinit var carouselDataView: ViewREE
    private val cardStrategy = CardLayoutStrategy()

    /**
     * The layout is inflated without attaching and then added as a child by hand, so the binding's
     * fields point into that child.
     */
    private val binding = ContainerCarouselViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.container_carousel_view, this, false)
            .also { addView(it) }
    )

    /**
     * Finds the item by position and passes its link and text to openDeepLinkIfNeeded. A position
     * outside items throws IndexOutOfBoundsException.
     */
    override fun a0(andesCarouselView: AndesCarousel, position: Int) {
        CardViewUtils.openDeepLinkIfNeeded(
            context,
            items[position].action?.link,
            items[position].action?.text
        )
    }

    override fun c0(andesCarouselView: AndesCarousel) = R.layout.item_carousel

    override fun f(andesCarouselView: AndesCarousel) = items.size

    fun setCarouselCard(carouselItems: List<CardItem>, view: ViewREE) {
        this.carouselDataView = view
        this.items = carouselItems

        // A "container" flag of false removes the container background
        if (carouselDataView.properties?.get("container") == false) {
            // Both the card view and the carousel get the same transparent drawable.
            ColorDrawable(Color.TRANSPARENT).also {
                binding.cardView.background = it
                binding.carouselView.carousel.background = it
            }
        }

        binding.carouselView.carousel.setDelegate(this)

        // A missing title makes it?.toString() null, which counts as blank, so the title is left
        // untouched.
        carouselDataView.properties?.get("title").let {
            if (!it?.toString().isNullOrBlank()) {
                binding.carouselView.carousel.setTitle(it.toString())
            }
        }

        // Any non-blank value other than "none" turns the paginator on. Nothing here ever turns it
        // off.
        val paginator = carouselDataView.properties?.get("paginator")?.toString()
        if (!paginator.isNullOrBlank() &&
            paginator != "none"
        ) {
            binding.carouselView.carousel.setUsePaginator(true)
        }
    }

    /**
     * Sends a ViewEvent with a copy of the item's event data and its experiments, then fills the
     * AndesCard inside the bound view.
     */
    override fun x0(andesCarouselView: AndesCarousel, view: View, position: Int) {
        val item = items[position]
        val card: AndesCard? = view.findViewById(R.id.andesCardCarousel)
        MerchEventTracker().sendEvent(
            ViewEvent(
                null,
                item.eventData?.toMutableMap(),
                item.experiments
            ), context
        )
        // Throws if the item layout has no view with id andesCardCarousel.
        card!!.apply {
            val cardSize = carouselDataView.properties?.get("card_size")
            // A link action is set only when card_size is "large_cta" and the action has both
            // non-blank text and a non-blank link.
            if (cardSize == "large_cta" && !item.action?.text.isNullOrBlank() && !item.action?.link.isNullOrBlank()) {
                item.action?.text?.let { linkText ->
                    setLinkAction(linkText) {
                        CardViewUtils.openDeepLinkIfNeeded(
                            this@CardCarouselContainer.context,
                            item.action?.link,
                            item.action?.text
                        )
                    }
                }
            }
            // A new CardCarouselView is created every time a position is bound. Its styles are
            // recomputed from the stored ViewREE.
            val cardView = CardCarouselView(this@CardCarouselContainer.context)
            val cardStyles = cardStrategy.getCardStyles(carouselDataView)
            cardView.setCardData(
                item = item,
                bgColor = cardStyles.backgroundColor,
                side = cardStyles.imagePosition,
                size = cardStyles.cardSize,
                maxLines = cardStyles.titleMaxLines
            )
            setCardView(cardView)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
