/*
 * Serializable value holding an item id, type, subtype, key and value, with optional extra string
 * pairs.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto

import java.io.Serializable
import java.util.HashMap

data class UtilityDataDTO(
    val itemId: String?,
    val type: String?,
    val subtype: String?,
    val value: String?,
    val key: String?,
    val extraData: HashMap<String, String>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 55587948489116151
    }
}
