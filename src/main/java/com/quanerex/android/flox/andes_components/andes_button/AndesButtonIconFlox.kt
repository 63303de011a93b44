/*
 * Holds an optional name and orientation for a button icon, serializable with the brick.
 */
package com.quanerex.android.flox.andes_components.andes_button

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesButtonIconFlox(
    var name: String? = null,
    var orientation: String? = null
) : Serializable
