package com.mercadopago.android.moneyin.v2.pse.calculator.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class PseAmountScreenResponse(
    val title: String?,
    val flowId: String?,
    val primaryButton: PrimaryButton?,
    val amountConfig: AmountConfig?
) : Parcelable
