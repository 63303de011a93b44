package com.mercadopago.android.moneyin.v2.pse.hub.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class PseHubAction(val title: String?, val description: String?, val deeplink: String?, val icon: String?) : Parcelable
