/*
 * Serializable model with one nullable flag, showSpinner, which defaults to true.
 */
package com.quanerex.android.credit_card.acquisition.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AcqTransparentDTO(
    val showSpinner: Boolean? = true,
) : Serializable
