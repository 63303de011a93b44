/*
 * Carries one error screen variant's display settings as read from JSON: image, titles, subtitles,
 * two buttons with their destinations, screen type and close destination. Every property is
 * nullable, so a key the payload omits can be left null.
 */
package com.mercadopago.selling.payment.errors.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.selling.payment.errors.domain.model.attributes.ButtonActionDestination
import com.mercadopago.selling.payment.errors.domain.model.attributes.ScreenType
import com.mercadopago.selling.payment.errors.domain.model.attributes.SpecialSubtitle
import com.mercadopago.selling.payment.errors.domain.model.attributes.SpecialTitle

@Keep
internal data class PropertiesDto(
    @SerializedName("image_name")
    val imageName: String?,
    val title: String?,
    val subtitle: String?,
    val specialSubtitle: SpecialSubtitle?,
    val specialTitle: SpecialTitle?,
    @SerializedName("primary_button_text")
    val primaryButtonText: String?,
    @SerializedName("primary_button_destination")
    val primaryButtonDestination: ButtonActionDestination?,
    @SerializedName("secondary_button_text")
    val secondaryButtonText: String?,
    @SerializedName("secondary_button_destination")
    val secondaryButtonDestination: ButtonActionDestination?,
    @SerializedName("screen_type")
    val screenType: ScreenType?,
    @SerializedName("close_destination")
    val closeDestination: ButtonActionDestination?
)
