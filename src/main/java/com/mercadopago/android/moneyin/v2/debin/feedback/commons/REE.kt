package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated

import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class REE(
    override val priority: Int,
    val id: String,
) : BodyItem, Parcelable
