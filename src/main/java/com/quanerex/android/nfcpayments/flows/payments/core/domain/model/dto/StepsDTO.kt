/*
 * Steps payload bound by Gson to snake_case keys: the card type, the optional last four digits and
 * animation image, the ScenesDTO bundle, an optional help action and the optional scenes.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.HelpAction
import java.io.Serializable

/**
 * This is a plain class, not a data class, so equals compares references and no copy method is
 * generated.
 */
@Model
class StepsDTO(
    @SerializedName("animation_image")
    val animationImage: String?,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("last_four_digits_card")
    val lastFourDigitsCard: String?,
    @SerializedName("scenes")
    val scenes: ScenesDTO,
    @SerializedName("help_action")
    val helpAction: HelpAction?,
    @SerializedName("optional_scenes")
    val optionalScenes: OptionalScenesDTO
) : Serializable
