/*
 * Carries the Gson-mapped title, subtitle and animation name, and is Serializable.
 */
package com.quanerex.android.activation.core.dto.createpin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Animation(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("name") private val name: String
) : Serializable {
    /**
     * Appends ".json" to the private name, so "lock" becomes "lock.json".
     */
    fun getName(): String = "$name.json"
}
