/*
 * Serializable group of radio button rows, with optional padding and background colour settings.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.flox.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class RadioButtonGroupDTO(
    val rows: List<RadioButtonDTO>,
    val withPadding: Boolean? = null,
    val backgroundColor: String? = null
) : Serializable
