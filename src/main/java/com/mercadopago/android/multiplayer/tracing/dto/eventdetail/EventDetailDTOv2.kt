/*
 * Holds event detail data in mutable fields that Gson can fill from JSON. Where a @SerializedName
 * annotation is present, Gson reads that snake_case key, such as title_bar, into the matching
 * camelCase property; image, date and buttons use their own names as keys.
 */
package com.mercadopago.android.multiplayer.tracing.dto.eventdetail

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.tracing.dto.eventdetail.button.EventButton
import com.mercadopago.android.multiplayer.tracing.dto.eventdetail.buttonbar.EventButtonBar
import com.mercadopago.android.multiplayer.tracing.dto.eventdetail.buttondetail.EventButtonDetail
import com.mercadopago.android.multiplayer.tracing.dto.eventdetail.image.EventImage

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson uses it,
 * so keys missing from the JSON keep these values: strings stay empty, percentageCollected stays
 * 0f, nested objects are new empty instances, buttons is an empty list and interactionScreen is
 * null.
 */
data class EventDetailDTOv2(

    @SerializedName("title_bar")
    var titleBar: String = "",

    @SerializedName("button_bar")
    var buttonBar: EventButtonBar? = EventButtonBar(),

    var image: EventImage? = EventImage(),

    @SerializedName("percentage_collected")
    var percentageCollected: Float = 0f,

    @SerializedName("image_title")
    var imageTitle: String = "",

    @SerializedName("main_title")
    var mainTitle: String = "",

    @SerializedName("colour_text")
    var colourText: String = "",

    var date: String = "",

    @SerializedName("button_detail")
    var buttonDetail: EventButtonDetail? = EventButtonDetail(),

    var buttons: List<EventButton>? = listOf(),

    @SerializedName("interaction_screen")
    var interactionScreen: InteractionScreen? = null

) : Serializable
