/*
 * Bottom sheet variant holding Section entities rather than SectionDto, with a non-null section
 * list and no actions.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import java.io.Serializable

data class SectionsBottomSheet(
    override val title: BottomSheetTitle?,
    val sections: List<Section>,
    override val tracking: BottomSheetTracking?
) : ScannerBottomSheet(), Serializable{
    companion object {
        private const val serialVersionUID = 3842675841251992061L
    }
}
