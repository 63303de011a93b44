package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Hierarchy
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class MonthModalActions(
    val title: String,
    val deeplink: String?,
    val hierarchy: Hierarchy
) : Parcelable
