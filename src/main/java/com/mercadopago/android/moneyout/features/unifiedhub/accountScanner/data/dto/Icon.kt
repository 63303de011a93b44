package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class Icon(
    val value: String? = null,
    val type: String? = null,
    val accessibility: String? = null,
) : Parcelable
