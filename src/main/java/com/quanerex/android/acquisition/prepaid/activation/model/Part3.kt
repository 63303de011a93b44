/*
 * Optional type, label and URL forming ShippingInfo's third part; since every field defaults to
 * null, absent JSON keys stay null.
 */
package com.quanerex.android.acquisition.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Part3(
    @SerializedName("type") var type: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("url") var url: String? = null
)
