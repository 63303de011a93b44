/*
 * Groups the two nullable tracking payloads, melidata and analytics, that an InsuranceDTO carries.
 */
package com.quanerex.android.acquisition.prepaid.activation.model.insurance

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InsuranceTrackDTO(
    val melidata: InsuranceMelidataTrackDTO?,
    val analytics: InsuranceAnalitycsTrackDTO?
)
