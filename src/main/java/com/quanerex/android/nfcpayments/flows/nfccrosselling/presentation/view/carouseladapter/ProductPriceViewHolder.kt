/*
 * Fills one product-price card from a carousel item. The item's content is first converted to a
 * CarouselProductPrice, and the image, price, installments, shipping and description views are
 * then filled from it. Only the price is always set. Every other part is set only when its value
 * is non-null, and the image and shipping views are made visible only in those cases.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.carouseladapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.nfcpayments.flows.ViewIds
import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model.CarouselProductPrice
import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model.Item
import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model.TextUtils
import com.quanerex.android.nfcpayments.flows.util.LazyHolder
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils

class ProductPriceViewHolder(
    val view: View
) : BaseViewHolder(view) {

    fun bind(data: Item) {
        // Parsing happens before any view lookup, so content that Gson cannot convert throws
        // before the card is touched.
        val product = parsePrice(data)
        val productDescription: TextView = view.findViewById(ViewIds.productDescription)
        val productImageCanvas: CanvasImageView = view.findViewById(ViewIds.productImageCanvas)
        val productInstallments: TextView = view.findViewById(ViewIds.productInstallments)
        val productPrice: TextView = view.findViewById(ViewIds.productPrice)
        val productShipping: TextView = view.findViewById(ViewIds.productShipping)
        val productShippingImage: ImageView = view.findViewById(ViewIds.productShippingImage)
        val shippingContainer: ConstraintLayout = view.findViewById(ViewIds.shippingContainer)

        // An image source takes priority over an image URL. With neither, the image view keeps the
        // visibility that the layout gives it.
        val imageSource = product.imageSource
        if (imageSource != null) {
            productImageCanvas.visibility = View.VISIBLE
            // The canvas is made visible before the context is built, but the image loads only if
            // the build succeeds.
            CanvasContext.Builder()
                .withContext("ProductPriceViewHolder")
                .withProject("fury_pos_nfc_lib_android")
                .build()
                .onSuccess { canvasContext ->
                    productImageCanvas.setImageSource(imageSource)
                    productImageCanvas.loadImage(canvasContext)
                }
        } else {
            product.imageUrl?.let { imageUrl ->
                productImageCanvas.visibility = View.VISIBLE
                NfcFlowUtils.loadImage(productImageCanvas, imageUrl, null)
            }
        }

        TextUtils.setTextModel(productPrice, product.price)
        product.installments?.let { TextUtils.setTextModel(productInstallments, it) }
        // The shipping row becomes visible when shipping text exists, or when the shipping image
        // finishes loading through the callback below.
        product.shipping?.let {
            shippingContainer.visibility = View.VISIBLE
            TextUtils.setTextModel(productShipping, it)
        }
        product.shippingImageUrl?.let {
            // Only this callback reveals the shipping image, so the image appears only once
            // loadImage invokes it.
            NfcFlowUtils.loadImage(productShippingImage, it) {
                shippingContainer.visibility = View.VISIBLE
                productShippingImage.visibility = View.VISIBLE
            }
        }
        product.description?.let { TextUtils.setTextModel(productDescription, it) }
    }

    companion object {

        // Converts the item's raw content into a CarouselProductPrice through a JSON round trip.
        private fun parsePrice(item: Item): CarouselProductPrice {
            val product = item.content
            // Both conversions use the shared Gson from LazyHolder.instance, so its settings
            // decide how the content maps onto CarouselProductPrice.
            val productJson = LazyHolder.instance.gson.toJson(product)
            return LazyHolder.instance.gson.fromJson(productJson, CarouselProductPrice::class.java)
        }
    }
}
