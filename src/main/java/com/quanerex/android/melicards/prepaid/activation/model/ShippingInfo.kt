/*
 * Shipping block with an optional show_eta flag and three parts. part_1 and part_2 share the Part1
 * shape, and part_3 uses the Part3 link shape. Every field defaults to null.
 */
package com.quanerex.android.melicards.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ShippingInfo(@SerializedName("show_eta") var showEta: Boolean? = null,
                   @SerializedName("part_1") var part1: Part1? = null,
                   @SerializedName("part_2") var part2: Part1? = null,
                   @SerializedName("part_3") var part3: Part3? = null)
