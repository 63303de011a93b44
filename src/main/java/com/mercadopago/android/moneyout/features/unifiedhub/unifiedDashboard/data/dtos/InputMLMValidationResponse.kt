/*
 * Models a validation response that Gson fills from the JSON keys named in @SerializedName. It can
 * carry a message, error text, links, card info, an interaction screen and a bottom sheet. Every
 * property is nullable, so any absent key stays null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedBottomSheet

@SuppressWarnings("kotlin:S1106")
@Keep
@Model
data class InputMLMValidationResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("message_error")
    val message_error: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("card_info")
    val cardInfo: BankAccountResponse.CardInfo? = null,
    @SerializedName("interaction_screen")
    val interactionScreen: InteractionScreen?,
    @SerializedName("bottom_sheet")
    val bottomSheet: UnifiedBottomSheet? = null,
    @SerializedName("direct_deeplink")
    var directDeeplink: String?,
)
