/*
 * One carousel entry as parsed data: icon, text, an optional button label that Gson reads from the
 * "button_label" key, and an optional FloxEvent.
 */
package com.quanerex.android.cardsengagement.widget.carousel.flox

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class CarouselItemData(val icon: String,

                            @SerializedName("button_label")
                            val btLabel: String?,

                            val event: FloxEvent<*>?,

                            val text: String) : Serializable
