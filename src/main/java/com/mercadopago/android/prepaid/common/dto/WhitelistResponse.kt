/*
 * Parcelable model of allowed deep links and URLs, read from JSON keys deep_links and urls.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class WhitelistResponse(
    @SerializedName("deep_links") val deepLinks: List<String> = listOf(),
    @SerializedName("urls") val urls: List<String> = listOf()
) : Parcelable
