/*
 * Split-confirmation response. The JSON field "result" maps to requestV1Response, and a non-null
 * interactionScreen makes confirmSplit show that screen instead of the congrats screen.
 */
package com.mercadopago.android.multiplayer.moneysplit.model

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestV1Response

import java.io.Serializable

class CongratsResponse(
    @SerializedName("result") val requestV1Response: RequestV1Response,
    val interactionScreen: InteractionScreen?
) : Serializable
{
    companion object {
        private const val serialVersionUID = -7913255384955616703L
    }
}
