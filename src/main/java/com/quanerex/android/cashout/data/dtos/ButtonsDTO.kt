/*
 * Groups buttons for a model, holding only a nullable primary ButtonDTO.
 */
package com.quanerex.android.cashout.data.dtos

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ButtonsDTO(
    val primary: ButtonDTO?
)
