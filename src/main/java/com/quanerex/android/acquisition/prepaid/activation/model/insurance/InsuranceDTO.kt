/*
 * Describes an insurance offer with display texts, an image, a link and its tracking data; every
 * field is nullable, so readers must check each one.
 */
package com.quanerex.android.acquisition.prepaid.activation.model.insurance

import com.quanerex.android.acquisition.prepaid.activation.model.Link
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InsuranceDTO(
    val title: String?,
    val subtitle: String?,
    val image: String?,
    val link: Link?,
    val tracks: InsuranceTrackDTO?
)
