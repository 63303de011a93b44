/*
 * Describes what the payment flow shows: the card type, optional last four digits, an optional
 * animation image, the mandatory scenes and the optional scenes.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * This is a plain class, not a data class. Its equality compares references, and it has no
 * generated copy or field-listing toString.
 */
@Model class StepsDTO (
    @SerializedName("animation_image") val animationImage: String?,
    @SerializedName("card_type") val cardType: String,
    @SerializedName("last_four_digits_card") val lastFourDigitsCard: String?,
    @SerializedName("scenes") val scenes: ScenesDTO,
    @SerializedName("optional_scenes") val optionalScenes: OptionalScenesDTO
): Serializable
