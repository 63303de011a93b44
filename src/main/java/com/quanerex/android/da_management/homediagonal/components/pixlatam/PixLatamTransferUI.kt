package com.quanerex.android.da_management.homediagonal.components.pixlatam

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi

/**
 * This is a user interface component data class representing a LatamTransfer
 * in the Diagonal Pix Home.
 *
 * @property title The LatamTransfer title.
 * @property description The LatamTransfer description text, shown as the input hint.
 * @property inputAccessibility The text intended to be read by screen readers for the input.
 * @property track tracking info.
 * @property deeplink The deeplink of the component.
 */
@Keep
@Model
data class PixLatamTransferUI(
    val title: String?,
    val description: String?,
    val inputAccessibility: String?,
    val track: TrackUi?,
    val deeplink: String?
)
