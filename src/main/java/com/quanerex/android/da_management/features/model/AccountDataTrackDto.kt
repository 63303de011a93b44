package com.quanerex.android.da_management.features.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
@StabilityInferred(parameters = 0)
@Model
data class AccountDataTrackDto(
    var trackType: AccountDataTrackType,
    var meliDataPath: String,
    var meliDataExtraInfoId: String? = null,
)
