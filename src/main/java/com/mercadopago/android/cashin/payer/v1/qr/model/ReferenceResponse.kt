/*
 * Wraps a nullable Reference with a status string and an optional message DTO; every field may be
 * absent.
 */
package com.mercadopago.android.cashin.payer.v1.qr.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.CashinAndesMessageDTO

@Keep
@Model
data class ReferenceResponse(
    val status: String?,
    val model: Reference?,
    val message: CashinAndesMessageDTO?,
) {
    /**
     * The model part prints through Reference's own toString, so its output appears nested inside
     * this one.
     */
    override fun toString() = "ReferenceResponse(status=$status, model=$model, message=$message)"
}
