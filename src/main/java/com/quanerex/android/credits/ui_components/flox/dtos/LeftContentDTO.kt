/*
 * Pairs an optional type string with an optional value string, both null by default.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class LeftContentDTO(
    val type: String? = null,
    val value: String? = null
) : Serializable
