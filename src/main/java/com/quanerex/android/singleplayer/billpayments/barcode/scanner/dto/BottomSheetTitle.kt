/*
 * Holds a bottom sheet title's text and color, with an optional style; only the style may be null.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BottomSheetTitle(
    val text: String,
    val textColor: String,
    val textStyle: String?
): Serializable{
    companion object {
        private const val serialVersionUID = 5253119044565264176L
    }
}
