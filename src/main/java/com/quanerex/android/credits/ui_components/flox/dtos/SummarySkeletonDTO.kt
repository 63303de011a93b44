/*
 * Placeholder settings for a summary skeleton; by default the header is shown.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class SummarySkeletonDTO(
    var showHeader: Boolean = true
) : Serializable
