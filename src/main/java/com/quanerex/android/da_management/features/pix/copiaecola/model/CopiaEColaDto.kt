/*
 * Bundles a track, a nav bar, a section list, a confirm action and a redirect link into one value.
 */
package com.quanerex.android.da_management.features.pix.copiaecola.model

import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.NavBarDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Every property defaults to null, so CopiaEColaDto() is valid and readers must handle each part
 * being absent.
 */
data class CopiaEColaDto(
    val track: TrackDto? = null,
    val navbar: NavBarDto? = null,
    val sections: List<SectionDto>? = null,
    val confirmButton: ActionDto? = null,
    val redirectLink: String? = null,
)
