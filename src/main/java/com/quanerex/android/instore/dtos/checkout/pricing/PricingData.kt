/*
 * Wraps pricing items in a Java-serializable value.
 */
package com.quanerex.android.instore.dtos.checkout.pricing

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PricingData(
    val items: List<PricingItemData>
) : Serializable
