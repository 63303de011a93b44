package com.mercadopago.android.moneyin.v2.mlmdebitcard.data.remote.api.model.amountscreen

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

/**
 * ModalButtonApiModel is the component for modal button.
 */
@Keep
@Model
data class ModalButtonApiModel(
    val title: String?,
    val icon: String?,
    val clabe: String?,
    val snackbarMessage: String?,
    val track: TrackApiModel?
)
