/*
 * Carries one nullable row count, three by default, as a serializable value.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TitleRowListSkeletonDTO(
    val numberOfRows: Int? = 3
): Serializable
