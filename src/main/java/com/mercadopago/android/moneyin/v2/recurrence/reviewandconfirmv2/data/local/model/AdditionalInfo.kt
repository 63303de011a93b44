package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.local.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class AdditionalInfo(
    val bankName: String,
    val type: String,
    val softDescription: String?
) : Parcelable
