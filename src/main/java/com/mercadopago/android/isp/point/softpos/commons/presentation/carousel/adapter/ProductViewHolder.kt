/*
 * Wraps the inflated product-price binding so the carousel adapter can reach its views and
 * resources.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.adapter

import com.mercadopago.android.isp.point.softpos.databinding.CarouselProductPriceBinding

internal class ProductViewHolder(val binding: CarouselProductPriceBinding) : CarouselAdapter()
