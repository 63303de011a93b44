/*
 * Icon model that pairs a nullable status string with a nullable name.
 */
package com.quanerex.android.cashout.data.dtos

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class IconDTO(
    val status: String?,
    val name: String?
)
