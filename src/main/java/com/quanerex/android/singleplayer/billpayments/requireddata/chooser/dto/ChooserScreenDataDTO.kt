/*
 * Serializable screen payload for the chooser, read by ChooserViewModel through its label, trackId
 * and the data inherited from RequiredDataScreen. Every property is nullable. The view model may
 * hand a copy with a replaced label to the UI. A fixed serialVersionUID keeps serialized instances
 * readable across builds while the fields stay compatible.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto

import android.annotation.SuppressLint
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.ToolbarDTO
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailModal
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen
import java.io.Serializable

@Model
@SuppressLint("VisibleForTests")
data class ChooserScreenDataDTO(
    val label: String?,
    val description: String?,
    val image: Image?,
    val message: Message?,
    val infoDisplay: List<ChooserListDTO>?,
    val toolbar: ToolbarDTO?,
    val trackId: String?,
    val additionalInfo: String?,
    val modal: DetailModal?
) : RequiredDataScreen(), Serializable {
    companion object {
        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID: Long = 11656188646146184L
    }
}
