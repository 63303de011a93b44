/*
 * Carries an optional icon, link and tracking payload as a kept serializable model, with the same
 * fields as Faq.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class FAQDto(
    val icon: String?,
    val link: String?,
    val track: TrackDto?
)
