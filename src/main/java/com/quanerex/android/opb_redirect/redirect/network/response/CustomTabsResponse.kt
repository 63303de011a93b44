package com.quanerex.android.opb_redirect.redirect.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class CustomTabsResponse(
    @SerializedName("show_title")
    val showTitle: Boolean,
    @SerializedName("topbar_color")
    val topbarColor: String,
    @SerializedName("keep_on_stack")
    val keepOnStack: Boolean
)
