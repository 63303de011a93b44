/*
 * Serializable icon model: id is required, while the constructor defaults type, key, size and
 * color to null.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class Icon(
    val id: String,
    val type: String? = null,
    val key: String? = null,
    val size: Size? = null,
    val color: String? = null
) : Serializable
