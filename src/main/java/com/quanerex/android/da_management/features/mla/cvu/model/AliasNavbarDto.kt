/*
 * Holds a navigation bar's title and its list of button options, which Gson reads from the "title"
 * and "options" fields.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
@Model
data class AliasNavbarDto(
    @SerializedName("title") val title: String?,
    @SerializedName("options")val options: List<NavbarButtonDto>?
) : Parcelable
