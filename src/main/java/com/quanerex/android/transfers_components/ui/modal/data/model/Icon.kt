/*
 * Gson-mapped icon with value, type and badge strings.
 */
package com.quanerex.android.transfers_components.ui.modal.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its JSON key is absent.
 */
internal data class Icon(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("badge")
    val badge: String? = null,
)
