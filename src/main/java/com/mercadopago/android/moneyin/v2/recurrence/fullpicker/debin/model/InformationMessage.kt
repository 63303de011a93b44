package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Hierarchy
import com.mercadopago.android.moneyin.v2.recurrence.commons.Type
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class InformationMessage(
    val title: String?,
    val hierarchy: Hierarchy?,
    val type: Type?,
    val deeplink: String?
) : Parcelable
