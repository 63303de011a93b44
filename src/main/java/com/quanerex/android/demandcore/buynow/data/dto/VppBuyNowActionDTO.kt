package com.quanerex.android.demandcore.buynow.data.dto

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * DTO representing a buy-now action of a VPP component.
 */
@Model
data class VppBuyNowActionDTO(
    val target: String? = null,
    val actionType: String? = null,
    val presentationType: String? = null
)
