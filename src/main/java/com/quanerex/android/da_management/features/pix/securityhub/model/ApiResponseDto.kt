/*
 * Holds the result that SecurityHubMapper.toApiResponseDto builds for the screen: status,
 * tracking, navbar, mapped sections and redirect link.
 */
package com.quanerex.android.da_management.features.pix.securityhub.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.NavBarDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class ApiResponseDto(
    var status: String? = null,
    val track: TrackDto? = null,
    val navbar: NavBarDto? = null,
    val sections: List<SectionDto>? = null,
    val redirectLink: String? = null,
)
