/*
 * Holds the optional action, category and label of an insurance analytics event.
 */
package com.quanerex.android.acquisition.prepaid.activation.model.insurance

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InsuranceAnalitycsTrackDTO(
    val action: String?,
    val category: String?,
    val label: String?
)
