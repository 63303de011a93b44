package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
internal data class Account(
    val id: String,
    val accountType: String,
    val bankName: String,
    @SerializedName("external_account_id") val externalAccountId: String,
    val description: String,
    val softDescription: String?,
    val iconUrl: String,
    val deeplink: String,
    val contentDescription: String?,
    val status: RecurrenceAccountStatus?
) : Parcelable
