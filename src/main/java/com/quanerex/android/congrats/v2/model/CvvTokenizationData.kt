package com.quanerex.android.congrats.v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * What a retried payment needs to tokenize the saved card [cardId] again with a freshly typed
 * security code: the tokenization flow, product, checkout and client, and the chosen installments.
 */
@Parcelize
data class CvvTokenizationData(
    val flow: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("checkout_id") val checkoutId: String,
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("card_id") val cardId: String,
    val installments: Int? = null
) : Parcelable
