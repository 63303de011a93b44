package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class DebinV2ReviewAndCofirmPost(
    val amount: Double,
    val accountId: String,
    val reasonId: String,
    val reauthToken: String?,
    val reauthId: String?,
    val from: String?,
)
