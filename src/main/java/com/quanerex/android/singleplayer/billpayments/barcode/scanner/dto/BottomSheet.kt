/*
 * Describes a bottom sheet with an optional title, action items, section DTOs and tracking data,
 * each of which may be null.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BottomSheet(
    override val title: BottomSheetTitle?,
    val actions: List<BottomActionsItem>?,
    val sections: List<SectionDto>?,
    override val tracking: BottomSheetTracking?,
) : ScannerBottomSheet(), Serializable {

    companion object {
        /**
         * Changing this UID makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID = -9138903508615502232L
    }
}
