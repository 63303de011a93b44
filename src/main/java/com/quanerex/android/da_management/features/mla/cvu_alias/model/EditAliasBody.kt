/*
 * Request body for the alias edit POST, holding one alias field.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.model

import com.google.gson.annotations.SerializedName

data class EditAliasBody(
    @SerializedName("alias")
    val alias: String
)
