/*
 * Header model with a nullable title and an optional HelpDTO.
 */
package com.quanerex.android.cashout.data.dtos

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class HeaderDTO(
    val title: String?,
    val help: HelpDTO?
)
