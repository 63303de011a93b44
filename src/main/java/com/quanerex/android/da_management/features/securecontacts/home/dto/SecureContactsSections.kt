/*
 * Bundles FAQ data, ftuLink, a list of SectionDto entries and redirect_link, and any of them may
 * be null.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class SecureContactsSections (
    val faq: FAQDto?,
    val ftuLink: String?,
    val sections: List<SectionDto>?,
    val redirect_link: String?
)
