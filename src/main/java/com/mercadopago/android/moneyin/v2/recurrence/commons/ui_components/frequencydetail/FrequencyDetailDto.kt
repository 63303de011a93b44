package com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.frequencydetail

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Asset
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class FrequencyDetailDto(
    val title: String?,
    val date: String?,
    val editIcon: Asset?,
    val frequencyIcon: Asset?,
    val topHour: String?,
    val bottomHour: String?,
    val description: String?,
    val editIconContentDescription: String?,
    val componentContentDescription: String?
) : Parcelable
