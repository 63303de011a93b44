/*
 * Groups reauth id, token and amount; only the BigDecimal amount is non-nullable.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
data class PaymentReauthInfo (val reauthId: String?, val reauthToken: String?, val reauthAmount: BigDecimal)
