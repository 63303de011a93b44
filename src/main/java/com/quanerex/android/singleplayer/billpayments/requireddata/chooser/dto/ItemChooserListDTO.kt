/*
 * Serializable value describing one chooser row: tracking id, texts, amount, image and nested
 * utility data, plus a flag for removal from the stack.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

data class ItemChooserListDTO(
    val trackId: String?,
    val shouldDisplayModal: Boolean?,
    val title: String?,
    val description: String?,
    val amount: String?,
    val utilityData: UtilityDataDTO?,
    val image: Image?,
    val removeFromStack: Boolean = false
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 458712984547365
    }
}
