package com.mercadopago.android.moneyin.v2.debin.hub.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.hub.utils.AccountActionType
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class Actions(
    val type: AccountActionType?,
    val title: String?,
    val description: String?,
    val deeplink: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("content_description_key")
    val contentDescriptionKey: String?
) : Parcelable
