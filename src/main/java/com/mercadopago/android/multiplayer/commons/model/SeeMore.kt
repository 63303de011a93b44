/*
 * Gson-mapped summary of split member counts, amounts and activities, stored as Serializable
 * inside EventDTO.
 */
package com.mercadopago.android.multiplayer.commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

class SeeMore(@SerializedName("member_count_message") val memberCountMessage: String? = "",
    @SerializedName("partial_amount") val partialAmount: BigDecimal? = BigDecimal(0.0),
    @SerializedName("total_amount") val totalAmount: BigDecimal? = BigDecimal(0.0),
    @SerializedName("activities") val activityDetail: ArrayList<ActivityDetail>? = null) : Serializable {

    companion object {
        /**
         * A fixed ID lets serialized data be read back after class changes; changing it makes
         * older data fail to deserialize.
         */
        const private val serialVersionUID = -2479409292748435953L
    }
}
