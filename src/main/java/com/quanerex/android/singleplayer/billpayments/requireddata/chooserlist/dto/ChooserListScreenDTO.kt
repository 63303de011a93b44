/*
 * Serializable required-data screen that holds a chooser list: a tracking id, an optional detail
 * modal and the list items, all nullable so a screen may come without any of them.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.chooserlist.dto

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailModal
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.ItemChooserListDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen
import java.io.Serializable

@SuppressLint("VisibleForTests")
@StabilityInferred(parameters = 0)
data class ChooserListScreenDTO(
    val trackId: String?,
    val modal: DetailModal?,
    val items: List<ItemChooserListDTO>?,
) : RequiredDataScreen(), Serializable {

    companion object {
        /**
         * Fixed version id for Java serialization; changing it makes instances serialized earlier
         * fail to deserialize.
         */
        private const val serialVersionUID = 658742156987635L
    }
}
