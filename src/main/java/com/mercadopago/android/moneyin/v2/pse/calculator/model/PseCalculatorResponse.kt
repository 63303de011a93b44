package com.mercadopago.android.moneyin.v2.pse.calculator.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class PseCalculatorResponse(
    val regulationHeader: String?,
    val min: Double?,
    val max: Double?,
    @SerializedName("remaining_cap") val remainingCap: Double?,
    @SerializedName("currency_symbol") val currencySymbol: String,
    val presets: List<PsePreset>?
) : Parcelable
