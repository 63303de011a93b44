/*
 * Serializable model carrying a single required, non-null text field.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Options(
    val text: String
) : Serializable
