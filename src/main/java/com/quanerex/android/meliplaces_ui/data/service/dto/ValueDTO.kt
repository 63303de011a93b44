/*
 * Wraps one non-null string read from the value key.
 */
package com.quanerex.android.meliplaces_ui.data.service.dto

import com.google.gson.annotations.SerializedName

class ValueDTO(
    @SerializedName("value") val value: String
)
