/*
 * Models a component that carries the componentType and trackId required by BaseDTO, plus an
 * optional id and a params map that Gson fills from the JSON keys "id" and "params".
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO

@Model
data class RealEstatesComponent(
    override val componentType: String,
    override val trackId: String?,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("params")
    val params: Map<String, Any>? = null
) : BaseDTO {
    companion object {
        /**
         * A fixed serial version means Java serialization accepts stored instances only while this
         * value matches.
         */
        private const val serialVersionUID: Long = 1049669481705418406L
    }
}
