/*
 * Holds a product id with its list of required-data screens as one Java-serializable value.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen

@Model
data class DataProductV2Response(
    val id: String,
    val requiredData: List<RequiredDataScreen>
) : java.io.Serializable {

    companion object {
        /**
         * Changing this makes instances serialized earlier fail to deserialize.
         */
        private const val serialVersionUID: Long = 1234567890123456789L
    }
}
