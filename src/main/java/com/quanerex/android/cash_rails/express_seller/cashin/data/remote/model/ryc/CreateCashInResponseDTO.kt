/*
 * Holds a create-cash-in reply: status, error message key and a ModelDeeplinkRedirectDTO carrying
 * the redirect deeplink, all nullable.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class CreateCashInResponseDTO(
    val status: String?,
    val errorMessageKey: String?,
    val model: ModelDeeplinkRedirectDTO?
)
