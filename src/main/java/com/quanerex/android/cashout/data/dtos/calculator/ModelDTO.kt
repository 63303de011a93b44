package com.quanerex.android.cashout.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This data class represents the model DTO.
 * @param token The token.
 * @param capStatus The cap status.
 * @param deeplink The deeplink.
 */
@Keep
@Model
data class ModelDTO(
    val token: String?,
    val capStatus: String?,
    val deeplink: String?,
)
