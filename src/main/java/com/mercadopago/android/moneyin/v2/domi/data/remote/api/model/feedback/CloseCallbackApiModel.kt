package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.feedback

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

@Keep
@Generated
internal data class CloseCallbackApiModel(
    val deeplink: String?,
    val track: TrackApiModel
)
