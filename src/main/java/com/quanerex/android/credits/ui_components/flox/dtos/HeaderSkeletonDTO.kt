/*
 * Carries header skeleton settings; every field has a default, so an instance can be built with no
 * arguments, and each field stays mutable.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HeaderSkeletonDTO(
    var multiline: Boolean = true,
    var withPadding: Boolean = false,
    var width: Float? = null,
    var height: Float? = null,
    var backgroundColor: String? = null
): Serializable
