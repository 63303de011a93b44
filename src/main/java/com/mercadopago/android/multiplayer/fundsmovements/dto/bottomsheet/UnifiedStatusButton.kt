/*
 * Holds a status button's label and deep link, read from JSON through Gson and Parcelable.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnifiedStatusButton(
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("label")
    val label: String?,
) : Parcelable
