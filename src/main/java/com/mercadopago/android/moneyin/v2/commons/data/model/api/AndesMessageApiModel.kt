package com.mercadopago.android.moneyin.v2.commons.data.model.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class AndesMessageApiModel(
    val isDismissable: Boolean?,
    val title: String?,
    @SerializedName(value = "body", alternate = ["subtitle"]) val body: String?,
    val hierarchy: AndesMessageHierarchyApiModel,
    val type: AndesTypeApiModel,
    val primaryAction: AndesMessageActionApiModel?,
    val secondaryAction: AndesMessageActionApiModel?,
    val linkAction: AndesMessageActionApiModel?
) : Parcelable
