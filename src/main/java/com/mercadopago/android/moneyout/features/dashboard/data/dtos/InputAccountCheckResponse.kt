/*
 * Wraps the single nullable UnifiedStatus of an account check reply, which is read from the JSON
 * key "status".
 */
package com.mercadopago.android.moneyout.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedStatus

@Keep
@Model
data class InputAccountCheckResponse(

    @SerializedName("status")
    val status: UnifiedStatus?

)
