/*
 * An optional type and text pair, used by ShippingInfo for both its first and second parts.
 */
package com.quanerex.android.acquisition.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Part1(
    @SerializedName("type") var type: String? = null,
    @SerializedName("text") var text: String? = null
)
