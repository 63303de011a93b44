package com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.amount

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Asset
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class AmountComponentDto(
    val title: String?,
    val amount: String,
    val currencySymbol: String,
    val icon: Asset?,
    val iconContentDescription: String?,
    val componentContentDescription: String?
) : Parcelable
