/*
 * Serializable data for a slider affix: an optional type name with prefix and suffix text, all
 * nullable.
 */
package com.quanerex.android.flox.andes_components.andes_slider

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Affix(
    var type: String? = null,
    var prefix: String? = null,
    var suffix: String? = null
): Serializable
