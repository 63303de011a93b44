package com.quanerex.android.demandcore.buynow.data.dto

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * DTO representing a component of the VPP buy-now response.
 */
@Model
data class VppBuyNowComponentDTO(
    val id: String? = null,
    val type: String? = null,
    val action: VppBuyNowActionDTO? = null,
    val track: ActionTrackDto? = null,
    val errorMessage: String? = null
)
