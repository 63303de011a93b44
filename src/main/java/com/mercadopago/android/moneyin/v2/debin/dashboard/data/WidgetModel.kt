package com.mercadopago.android.moneyin.v2.debin.dashboard.data

import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated

import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class WidgetModel(
	val title: String?,
	val description: String?,
	val icon: String?,
	val deeplink: Deeplink?
) : Parcelable
