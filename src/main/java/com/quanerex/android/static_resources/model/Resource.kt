/*
 * One named resource value and its type; @Keep preserves field names for Gson.
 */
package com.quanerex.android.static_resources.model

import androidx.annotation.Keep

@Keep
data class Resource(
    val name: String,
    val `value`: String,
    val type: String
)
