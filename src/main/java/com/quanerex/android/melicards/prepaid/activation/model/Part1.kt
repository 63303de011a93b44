/*
 * A typed text fragment that ShippingInfo uses for both part_1 and part_2. type is private, so
 * outside code reads only text.
 */
package com.quanerex.android.melicards.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Part1(@SerializedName("type") private var type: String? = null,
            @SerializedName("text") var text: String? = null)
