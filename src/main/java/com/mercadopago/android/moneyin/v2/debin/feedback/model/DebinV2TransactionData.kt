package com.mercadopago.android.moneyin.v2.debin.feedback.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.TransactionData
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class DebinV2TransactionData(
    override val priority: Int,
    val amount: String?,
    val fromLabelKey: String?,
    val iconId: String?,
    val bankName: String?,
    val accountLabelKey: String?,
    val contentDescriptionKey: String?,
) : TransactionData
