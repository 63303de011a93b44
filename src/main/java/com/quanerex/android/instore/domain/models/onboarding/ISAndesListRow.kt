/*
 * Describes a list row with optional title, description, size, divider flag, and vertical and
 * horizontal padding.
 */
package com.quanerex.android.instore.domain.models.onboarding

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * All six fields default to null, so any of them can be omitted.
 */
@Model
data class ISAndesListRow(
    val title: String? = null,
    val description: String? = null,
    val size: ISAndesListRowSize? = null,
    val divider: Boolean? = null,
    val paddingVertical: ISAndesSpacingPadding? = null,
    val paddingHorizontal: ISAndesSpacingPadding? = null
) : Serializable
