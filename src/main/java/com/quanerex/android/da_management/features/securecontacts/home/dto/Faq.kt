/*
 * Carries an optional icon, link and tracking payload as a kept serializable model, with the same
 * fields as FAQDto.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class Faq(
    val icon: String?,
    val link: String?,
    val track: TrackDto?
)
