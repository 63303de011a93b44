/*
 * Describes one action entry in a bottom sheet as a Serializable model, with an id, icon, title,
 * link and tracking. The id, title and link are required, while the icon, tracking and
 * removeFromStack may be null.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class BottomActionsItem(
    val id: String,
    val icon: Image?,
    val title: BottomSheetTitle,
    val removeFromStack: Boolean?,
    val link: String,
    val tracking: BottomSheetTracking?
) : Serializable {
    companion object {
        private const val serialVersionUID = -3966752528862829407L
    }
}
