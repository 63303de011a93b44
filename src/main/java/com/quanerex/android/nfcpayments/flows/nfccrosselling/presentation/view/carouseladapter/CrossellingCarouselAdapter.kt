/*
 * Binds the pages of the cross-selling carousel. For each page index it takes the matching item
 * and inflates a product-price content view wrapped by ProductPriceViewHolder. It then places that
 * view in the page's card and gives the card a style, a click action and a fixed size. Card taps
 * are forwarded to the given listener together with the tapped item.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.carouseladapter

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.utils.CarouselPageCallback
import com.quanerex.android.nfcpayments.flows.DimenResourceIds
import com.quanerex.android.nfcpayments.flows.LayoutIds
import com.quanerex.android.nfcpayments.flows.ViewIds
import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model.CrossellingCarouselModel
import java.util.Locale

class CrossellingCarouselAdapter(
    val data: CrossellingCarouselModel,
    val listener: CarouselItemListener
) : CarouselPageCallback {

    /**
     * Overwritten on every bindPage call, so it refers only to the holder of the most recently
     * bound page.
     */
    lateinit var viewHolder: ProductPriceViewHolder

    override fun onPageChanged(
        andesCarouselView: AndesCarousel,
        index: Int
    ) {
    }

    override fun getPageCount(
        andesCarouselView: AndesCarousel
    ): Int {
        return LayoutIds.nfcpayments_flows_nfc_crosselling_carousel_card_container
    }

    override fun getCurrentPage(
        andesCarouselView: AndesCarousel
    ): Int {
        return data.items.count()
    }

    override fun bindPage(
        andesCarouselView: AndesCarousel,
        view: View,
        index: Int
    ) {
        // An index outside data.items throws IndexOutOfBoundsException.
        val item = data.items[index]
        val andesCardContainer = view.findViewById<AndesCard>(ViewIds.andesCardContainer)
        val context = andesCardContainer.context

        // Every item type, unknown ones included, inflates the product-price layout with no
        // parent. The card receives the result in setCardView below.
        val contentLayoutView = when (item.type) {
            "product_price" -> {
                LayoutInflater.from(context)
                    .inflate(LayoutIds.nfcpayments_flows_nfc_crosselling_carousel_product_price, null, false)
                    .also { viewHolder = ProductPriceViewHolder(it) }
            }

            else -> {
                LayoutInflater.from(context)
                    .inflate(LayoutIds.nfcpayments_flows_nfc_crosselling_carousel_product_price, null, false)
                    .also { viewHolder = ProductPriceViewHolder(it) }
            }
        }

        // The style match ignores case: "Elevated" gives ELEVATED, while null or any other value
        // gives OUTLINE.
        andesCardContainer.setStyle(
            if (data.style?.lowercase(Locale.getDefault()) == "elevated") {
                AndesCardStyle.ELEVATED
            } else {
                AndesCardStyle.OUTLINE
            }
        )

        viewHolder.bind(item)

        andesCardContainer.setCardAction {
            listener.onAction(item)
        }
        // Dimension values are truncated to whole pixels, so 152.7 becomes 152.
        andesCardContainer.layoutParams.width = viewHolder.view.context.resources
            .getDimension(DimenResourceIds.nfcpayments_flows_carousel_product_price_width)
            .toInt()
        andesCardContainer.layoutParams.height = viewHolder.view.context.resources
            .getDimension(DimenResourceIds.nfcpayments_flows_carousel_product_price_height)
            .toInt()
        andesCardContainer.setCardView(contentLayoutView)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
