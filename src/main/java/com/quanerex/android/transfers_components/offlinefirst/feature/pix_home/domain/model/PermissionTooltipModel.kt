/*
 * Holds nullable link text, message and tracking data for a permission tooltip, and implements
 * java.io.Serializable.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@Keep
data class PermissionTooltipModel(
    val linkText: String?,
    val message: String?,
    val track: PixHomeTransferTrackModel?
) : Serializable
