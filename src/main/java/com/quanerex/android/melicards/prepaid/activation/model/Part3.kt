/*
 * A typed link fragment holding label and url, used as part_3 of ShippingInfo. Every field is
 * nullable and defaults to null.
 */
package com.quanerex.android.melicards.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Part3(@SerializedName("type") private var type: String? = null,
            @SerializedName("label") var label: String? = null,
            @SerializedName("url") var url: String? = null)
