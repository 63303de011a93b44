package com.mercadopago.android.moneyin.v2.debin.hub.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DebinV2HubResponse(
    val accounts: List<DebinV2Account>?,
    @SerializedName("icon_footer") val iconFooter: String,
    @SerializedName("accounts_actions") val actions: List<Actions>?,
    @SerializedName("tooltip") val tooltip: TooltipApiModel?,
    val onboarding: DebinOnboarding?
)
