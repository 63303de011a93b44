/*
 * Parcelable form of an alias, read from the same text and account_type keys as Alias. Unlike
 * Alias, it declares accountType as non-null.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.ui.AccountInfoSection
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class CvuAliasDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("account_type")
    val accountType: AccountInfoSection.AccountType
) : Parcelable
