/*
 * Pairs an integer value, zero by default, with an optional SplitList of entries, so both fields
 * may be omitted.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.split.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SplitDropdownData(
    val value: Int = 0,
    val list: SplitList? = null
) : Serializable {
    override fun toString(): String =
        "SplitDropdownData(value=$value, list=$list)"
}
