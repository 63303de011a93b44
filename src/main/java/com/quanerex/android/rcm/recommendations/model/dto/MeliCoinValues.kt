/*
 * Serializable model holding a key, value, type and styles; every field is nullable and defaults
 * to null.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MeliCoinValues(
    val key: String? = null,
    val value: String? = null,
    val type: String? = null,
    val styles: Styles? = null
) : Serializable
