/*
 * Top-level JSON payload: title, ftu_link string, navbar entries and content items.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Kept intact by code shrinking so Gson can match field names to JSON keys.
 */
@Keep
@Model
data class RemoteModel(
    val title: String? = null,
    @SerializedName("ftu_link")
    val ftuLink: String? = null,
    val navbarItems: List<RemoteNavbarItem>? = null,
    val items: List<RemoteItem>? = null
)
