package com.mercadopago.android.moneyin.v2.pse.hub.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class PseBankHubResponse(
    val regulationHeader: String?,
    val banks: List<PseHubBank>?,
    val actions: List<PseHubAction>?
) : Parcelable
