/*
 * Holds a card holder's personal data in three parts, which Gson reads from the keys part_1,
 * part_2 and part_3.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class CardHolder(
        @SerializedName("part_1") val part1PersonalInfo: Part1PersonalInfo,
        @SerializedName("part_2") val part2PersonalInfo: Part2PersonalInfo,
        @SerializedName("part_3") val part3PersonalInfo: Part3PersonalInfo
)
