/*
 * Carries the optional avatar settings of a dropdown entry as three nullable strings, each
 * defaulting to null.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.split.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DropdownItemAvatar(
    val type: String? = null,
    val scale: String? = null,
    val name: String? = null
) : Serializable {
    /**
     * Prints null for any unset field.
     */
    override fun toString(): String =
        "DropdownItemAvatar(type=$type, scale=$scale, name=$name)"
}
