/*
 * Pairs a tracking path with string key-value data, both of which may be null.
 */
package com.quanerex.android.acquisition.prepaid.activation.model.insurance

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InsuranceMelidataTrackDTO(
    val path: String?,
    val data: Map<String, String>?
)
