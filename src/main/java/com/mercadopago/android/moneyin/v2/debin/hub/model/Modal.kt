package com.mercadopago.android.moneyin.v2.debin.hub.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class Modal(
    val title: String,
    @SerializedName("primary_button") val primaryButton: String,
    @SerializedName("secondary_button") val secondaryButton: String,
    val icon: String,
    @SerializedName("close_button_content_description") val closeButtonContentDescription: String,
    @SerializedName("message_content_description") val messageContentDescription: String,
) : Parcelable
