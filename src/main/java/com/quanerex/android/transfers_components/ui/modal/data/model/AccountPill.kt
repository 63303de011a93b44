/*
 * Gson-mapped pill model whose JSON key label is read into the property value.
 */
package com.quanerex.android.transfers_components.ui.modal.data.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so an absent key leaves null.
 */
internal data class AccountPill(
    @SerializedName("label")
    val value: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("icon")
    val icon: Icon? = null,
)
