/*
 * Gson-mapped, Java-serializable record of a content item with a title, a numeric id and a
 * deeplink, each read from the JSON key of the same name.
 */
package com.quanerex.android.cx.support.daisy.core.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Content(
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("deeplink")
    val deeplink: String
) : Serializable
