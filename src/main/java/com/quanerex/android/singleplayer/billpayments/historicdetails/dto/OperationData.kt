/*
 * Holds one operation's id, texts, number and two images as a Serializable model, and the fixed
 * serialVersionUID keeps its serialized form stable when the class changes.
 */
package com.quanerex.android.singleplayer.billpayments.historicdetails.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
data class OperationData(
    val id: String,
    val title: String,
    val description: String,
    val operationNumber: String,
    val primaryImage: Image,
    val secondaryImage: Image
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 3276
    }
}
