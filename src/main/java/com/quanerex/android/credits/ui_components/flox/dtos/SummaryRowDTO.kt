/*
 * One immutable summary row: a required label and value plus optional detail, subvalue, and type,
 * size and style given as plain strings.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class SummaryRowDTO(
    val label: String,
    val value: String,
    val detail: String? = null,
    val subvalue: String? = null,
    val rowType: String? = null,
    val rowSize: String? = null,
    val rowStyle: String? = null
) : Serializable
