/*
 * Pairs a shipping type string, annotated with ShippingType, with a non-null value string.
 */
package com.quanerex.android.discounts.payers.home.domain.models.address

import com.quanerex.android.cart.manager.model.shipping.ShippingType
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AddressShipping(
    @ShippingType
    val shippingType: String,
    val value: String
)
