/*
 * Layout options whose defaults give no vertical margin and no divider.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class StylesDTO(
    val verticalMargin: Int = 0,
    val hasDivider: Boolean = false
) : Serializable
