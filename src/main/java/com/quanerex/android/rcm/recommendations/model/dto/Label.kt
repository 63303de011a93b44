/*
 * Serializable text-styling model that nests further Labels in a mutable values list; only text
 * lacks a constructor default.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class Label(
    val text: String?,
    val color: String? = null,
    val size: String? = null,
    val key: String? = null,
    var values: List<Label>? = null,
    val fontWeight: String? = null
) : Serializable
