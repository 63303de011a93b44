package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.source.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.model.SwitchUpdateStatus
import java.io.Serializable

/**
 * Representa a resposta da chamada de atualização do switch.
 *
 * @property status Retorno que resultou da chamada da API.
 * @property reason razão informada na resposta.
 */
@Model
class SwitchUpdateStatusResponse(
    @SerializedName("transaction_status")
    val status: String,
    @SerializedName("reason")
    val reason: String,
) : Serializable {

    fun toModel(): SwitchUpdateStatus {
        // Only the exact lowercase "updated" maps to UPDATED. Other casing, an empty string or any
        // other value becomes FAILED. reason plays no part.
        return when (status) {
            "updated" -> SwitchUpdateStatus.UPDATED
            else -> SwitchUpdateStatus.FAILED
        }
    }

    companion object {
        /**
         * This pins the Java serialization version, so stored instances stay readable while the
         * fields remain compatible.
         */
        private const val serialVersionUID = 1L
    }
}
