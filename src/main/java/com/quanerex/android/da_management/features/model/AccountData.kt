package com.quanerex.android.da_management.features.model

import androidx.annotation.Keep
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Model
@Keep
@Generated
@SuppressWarnings("LongParameterList")
data class AccountData(
    val fields: List<AccData>?,
    val shareData: String,
    val redirect: String,
    val helpLink: String,
    var status: String?,
    var taxGmf: AndesSwitchStatus?,
    var taxGmfInfoDeeplink: String?,
    var description: Description,
    var operationId: String?,
    var banner: String?,
    val limitsTitle: String,
    val limitsDescription: String,
    val limitsActionText: String?,
    val limitsIcon: String?

)
