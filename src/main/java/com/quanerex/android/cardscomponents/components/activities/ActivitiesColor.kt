/*
 * Lists the colors an activity can carry as a serialized model, and Gson's SerializedName maps
 * each lowercase JSON name to its constant, so "midgray" reads as MIDGRAY.
 */
package com.quanerex.android.cardscomponents.components.activities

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
    @SerializedName(("lightblue"))
    LIGHTBLUE
}
