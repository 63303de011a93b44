/*
 * Wraps a single nullable redirect deeplink string, nested as the model of
 * CreateCashInResponseDTO.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ModelDeeplinkRedirectDTO(
    val redirectDeeplink: String?
)
