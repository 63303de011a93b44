/*
 * Pairs a section Type with an untyped, nullable payload that callers must cast themselves.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SectionDto(
    val type: Section.Type,
    val data: Any?
)
