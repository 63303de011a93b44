package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated

import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class MonthModalActions(
    val title: String,
    val deeplink: String?
) : Parcelable
