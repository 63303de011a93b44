package com.mercadopago.android.moneyin.v2.px.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class PxConfigurationServiceDefaultResponse(
    val publicKey: String,
    val productId: String,
    val prefId: String,
    val charge: Charge? = null
) : Parcelable
