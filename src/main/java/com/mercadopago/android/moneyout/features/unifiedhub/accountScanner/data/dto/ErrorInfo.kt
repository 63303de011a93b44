package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class ErrorInfo(
    val value: String? = null,
    val message: String? = null,
    val status: String? = null,
    val deeplink: String? = null,
    val track: Track? = null,
) : Parcelable
