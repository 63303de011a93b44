/*
 * Lists the colors an activity can carry; the SerializedName annotations map lowercase strings
 * such as "midgray" to these constants when Gson reads or writes them.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ActivitiesColor {
    @SerializedName("black")
    BLACK,

    @SerializedName("red")
    RED,

    @SerializedName("green")
    GREEN,

    @SerializedName("gray")
    GRAY,

    @SerializedName("midgray")
    MIDGRAY,

    @SerializedName("yellow")
    YELLOW,

    @SerializedName("orange")
    ORANGE,

    @SerializedName("lightblue")
    LIGHTBLUE,
}
