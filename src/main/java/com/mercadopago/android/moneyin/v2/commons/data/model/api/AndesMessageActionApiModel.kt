package com.mercadopago.android.moneyin.v2.commons.data.model.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class AndesMessageActionApiModel(val label: String, val deeplink: String?, val track: Track?) : Parcelable
