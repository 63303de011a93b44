/*
 * Groups an optional Part1 and Part2 under the part_1 and part_2 keys. Either one stays null when
 * its key is missing.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Shipment(
    @SerializedName("part_1")
    val part1: Part1? = null,
    @SerializedName("part_2")
    val part2: Part2? = null
)
