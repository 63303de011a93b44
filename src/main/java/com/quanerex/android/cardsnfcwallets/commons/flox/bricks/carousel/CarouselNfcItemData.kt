/*
 * Gson-mapped model for one carousel entry. CarouselNfcViewBuilder copies most of its fields into
 * a CarouselItem, carries closeButton forward to later items, and performs showEvent only for the
 * first item.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Only icon and text are non-null, so a payload missing either field can leave a null in a
 * non-null Kotlin property.
 */
@Model
data class CarouselNfcItemData(
    val icon: String,
    val badge: String? = null,
    @SerializedName("button_label") val btLabel: String?,
    val title: String? = null,
    @SerializedName("close_button") val closeButton: ButtonAction?,
    val event: FloxEvent<*>?,
    @SerializedName("show_event") val showEvent: FloxEvent<*>?,
    val text: String,
    val type: String? = null,
    @SerializedName("role_description") val roleDescription: String?,
) : Serializable
