/*
 * Alias text and account type, mapped by Gson from the JSON keys text and account_type. Keep stops
 * these fields from being renamed or stripped, so the keys still match.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.ui.AccountInfoSection

@Keep
@Model
data class Alias(
    @SerializedName("text")
    val text: String?,
    @SerializedName("account_type")
    val accountType: AccountInfoSection.AccountType?
)
