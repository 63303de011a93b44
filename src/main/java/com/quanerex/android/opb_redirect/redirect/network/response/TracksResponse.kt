package com.quanerex.android.opb_redirect.redirect.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.opb_redirect.redirect.commons.tracker.TrackDto
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class TracksResponse(
    @SerializedName("success")
    val success: TrackDto
)
