/*
 * Groups the scanner settings read from the "scanner" key of the home response.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * All three fields are nullable, so the permission tooltip, tooltip text or torch settings may
 * each be absent.
 */
@Keep
@Model
internal data class PixHomeTransferScannerDto(
    @SerializedName("permission_tooltip") val permissionTooltip: PermissionTooltipDto?,
    @SerializedName("tooltip_text") val tooltipText: String?,
    @SerializedName("torch") val torch: TorchDto?,
)
