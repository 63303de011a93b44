/*
 * Holds the receipt as deserialized UI data. It has an optional component list and an optional
 * configuration, which defaults to null when left out.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.congrats.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel
import com.quanerex.android.da_management.commons.entities.ui.DaConfigurationsUiModel

@Keep
@Model
data class PixChargeByQrReceiptUiModel(
    val components: List<DaComponentUiModel>?,
    val configuration: DaConfigurationsUiModel? = null
)
