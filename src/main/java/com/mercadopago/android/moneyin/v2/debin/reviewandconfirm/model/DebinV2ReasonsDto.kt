package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model

import android.os.Parcelable

import com.mercadopago.android.digital_accounts_components.utils.Generated

import kotlinx.parcelize.Parcelize

@Generated
@Parcelize
internal data class DebinV2ReasonsDto(
    val reasons: List<DebinV2ReviewAndConfirmResponse.Reason>?,
    var selectedReasonId: String?
) : Parcelable
