/*
 * Serializable data model that pairs a type string with a value string, both required.
 */
package com.quanerex.android.instore.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ActionHandler(val type: String, val value: String) : Serializable {
    override fun toString() = "ActionHandler(type=$type, value=$value)"
}
