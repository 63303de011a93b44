package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.local.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class RecurrenceTransactionDebinBody(
    val accountId: String,
    val amount: Double,
    val startDate: String,
    val startHour: String,
    val type: String,
    val externalAccountId: String,
    val additionalInfo: AdditionalInfo,
    val reauthId: String?,
    val reauthToken: String?,
    val lastDayOfMonth: Boolean = false,
    val workday: Int? = null
) : Parcelable
