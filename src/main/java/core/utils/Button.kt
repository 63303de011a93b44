/*
 * Holds a label and URL pair, serialized under those JSON keys and Java-serializable.
 */
package core.utils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Button(
    @SerializedName("label")
    val label: String,
    @SerializedName("url")
    val url: String
) : Serializable
