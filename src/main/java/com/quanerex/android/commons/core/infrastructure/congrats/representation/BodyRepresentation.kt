/*
 * Gson-mapped body entry holding a type string and a value string, read from JSON keys of the same
 * names.
 */
package com.quanerex.android.commons.core.infrastructure.congrats.representation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BodyRepresentation(
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String
) :
    Serializable
