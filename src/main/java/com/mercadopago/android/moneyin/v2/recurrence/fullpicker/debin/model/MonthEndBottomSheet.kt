package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class MonthEndBottomSheet(
    val monthEndDays: List<Int>,
    val mainIcon: String?,
    val closeIcon: String?,
    val title: String?,
    val actions: List<MonthModalActions>?
) : Parcelable
