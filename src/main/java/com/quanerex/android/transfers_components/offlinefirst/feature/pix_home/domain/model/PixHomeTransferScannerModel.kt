/*
 * Groups three optional scanner settings, a permission tooltip, tooltip text and torch data, each
 * of which may be null.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model @Keep
internal data class PixHomeTransferScannerModel(
    val permissionTooltip: PermissionTooltipModel?,
    val tooltip: String?,
    val torch: TorchModel?
) : Serializable
