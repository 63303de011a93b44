package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class PseRyCActions(
    val id: String?,
    val deeplink: String?
): Parcelable
