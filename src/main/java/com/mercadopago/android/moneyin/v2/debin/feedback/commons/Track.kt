package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated

import java.util.HashMap

import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class Track(
    val trackPath: String,
    val analyticEvent: String,
    val analyticCategory: String,
    val extraData: HashMap<String, String>?,
) : Parcelable
