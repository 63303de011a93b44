package com.quanerex.android.demandcore.buynow.data.dto

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * VPP response
 */
@Model
data class VppBuyNowResponseDTO(
    val components: List<VppBuyNowComponentDTO>?
)
