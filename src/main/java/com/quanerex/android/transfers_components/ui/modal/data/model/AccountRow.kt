/*
 * Gson-mapped row with a title, a value and a nested icon object.
 */
package com.quanerex.android.transfers_components.ui.modal.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing JSON key never fails parsing.
 */
internal data class AccountRow(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("icon")
    val icon: Icon? = null,
)
