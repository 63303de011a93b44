/*
 * Gson maps the JSON keys part_1 and part_2 to two nullable Part1 fields, both null by default.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Shipment(
    @SerializedName("part_1")
    var part1: Part1? = null,
    @SerializedName("part_2")
    var part2: Part1? = null
)
