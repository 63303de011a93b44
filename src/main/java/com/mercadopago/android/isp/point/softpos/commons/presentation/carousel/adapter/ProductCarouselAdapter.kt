/*
 * Renders each carousel page as a product card. bindPage takes the item at the page position and
 * converts its attributes into a CarouselProductPrice through Gson. It fills a newly inflated
 * product layout from the price model's non-null fields, then places that layout inside the page's
 * card. The card style comes from the shared model's style string, and tapping a card passes its
 * item to the listener. The adapter keeps no per-page state apart from the most recently created
 * ProductViewHolder.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.adapter

import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.v4
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.utils.CarouselPageCallback
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.databinding.CarouselProductPriceBinding
import com.mercadopago.android.isp.point.softpos.databinding.ContainerCardBinding
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto.CarouselDevicesModel
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto.CarouselProductPrice
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto.Item
import com.mercadopago.payment.flow.fcu.utils.JsonUtils

internal class ProductCarouselAdapter(
    private val data: CarouselDevicesModel,
    private val listener: CarouselItemListener
) : CarouselPageCallback {

    /**
     * Replaced on every bindPage call, so it only ever holds the holder of the last page bound;
     * bindPage reads its resources for the card size.
     */
    private lateinit var viewHolder: ProductViewHolder

    override fun getPageCount(
        andesCarouselView: AndesCarousel
    ): Int = R.layout.softpos_container_card

    override fun getCurrentPage(andesCarouselView: AndesCarousel): Int = data.items.size

    override fun onPageChanged(andesCarouselView: AndesCarousel, position: Int) {}

    override fun bindPage(andesCarouselView: AndesCarousel, view: View, position: Int) {

        // Indexing throws for a position outside items, and the cast throws ClassCastException if
        // the element at that position is not an Item.
        val item: Item = data.items[position] as Item
        // Binds to the page view the carousel supplies, which holds the card that the product
        // content is placed into.
        val containerCardBinding: ContainerCardBinding = ContainerCardBinding.bind(view)
        // Inflated with no parent and without attaching, so the product layout stays detached
        // until setCardView hands it to the card at the end.
        val productBinding = CarouselProductPriceBinding.inflate(
            LayoutInflater.from(view.context),
            null,
            false
        )
        viewHolder = ProductViewHolder(productBinding)

        // The item's raw attributes are converted to the price model through a JSON round trip
        val priceModel: CarouselProductPrice =
            JsonUtils.gson.fromJson(
                JsonUtils.gson.toJson(item.attributes),
                CarouselProductPrice::class.java
            )

        // imageUrl takes precedence over image; if both are null the product image is left
        // untouched.
        val imageUrl = priceModel.imageUrl
        if (imageUrl != null) {
            productBinding.productImage.setImageSource(imageUrl)
            productBinding.productImage.loadImage()
        } else {
            priceModel.image?.let {
                productBinding.productImage.setImageSource(it)
                productBinding.productImage.loadImage()
            }
        }
        // Price, installments and description are only written when present; a null field leaves
        // the view as the layout defines it.
        priceModel.price?.let { v4.a(productBinding.productPrice, it) }
        priceModel.installment?.let { v4.a(productBinding.productInstallments, it) }
        // The shipping container becomes visible only if shipping text or a shipping image exists,
        // and the shipping image view is shown only in the second case.
        priceModel.shipping?.let {
            productBinding.shippingContainer.visibility = View.VISIBLE
            v4.a(productBinding.productShipping, it)
        }
        priceModel.shippingImage?.let {
            productBinding.productShippingImage.setImageSource(it)
            productBinding.productShippingImage.loadImage()
            productBinding.shippingContainer.visibility = View.VISIBLE
            productBinding.productShippingImage.visibility = View.VISIBLE
        }
        priceModel.description?.let { v4.a(productBinding.productDescription, it) }
        // The comparison is case-insensitive, so "Elevated" gives ELEVATED, while null or any
        // other value gives OUTLINE.
        containerCardBinding.card.setStyle(
            if (data.style?.lowercase() == "elevated") AndesCardStyle.ELEVATED else AndesCardStyle.OUTLINE
        )
        // The click callback captures the item bound to this page, so each card reports its own
        // item.
        containerCardBinding.card.setCardAction { listener.onItemClick(item) }
        // getDimension returns pixels as a float, and toInt truncates it, so 180.7 becomes 180.
        containerCardBinding.card.layoutParams.width = viewHolder.binding.root.resources.getDimension(R.dimen.softpos_carousel_product_width).toInt()
        containerCardBinding.card.layoutParams.height = viewHolder.binding.root.resources.getDimension(R.dimen.softpos_carousel_product_height).toInt()

        containerCardBinding.card.setCardView(productBinding.root)
    }
}
