package com.mercadopago.android.moneyin.v2.debin.hub.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class AccountBottomSheet(
    val actions: List<BottomSheetActions>,
    @SerializedName("icon_option")
    val iconOption: String,
    val track: Track?,
    @SerializedName("content_description_key")
    val contentDescriptionKey: String?,
    @SerializedName("content_description")
    val contentDescription: String?
) : Parcelable
