package com.mercadopago.android.moneyin.v2.pse.hub.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class PseHubBank(
    val id: String,
    val name: String?,
    val deeplink: String?,
    @SerializedName("icon_url")
    val icon: String?,
) : Parcelable
