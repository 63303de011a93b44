package com.quanerex.android.smarttokenization.core.model

import java.math.BigDecimal

/** The purchase a CVV is asked for, sent along when the engine validates whether it needs one. */
data class CvvValidationModel(
    val marketplaceId: String,
    val payerId: String,
    val collectorsIds: List<String>,
    val currencyId: String,
    val totalPaidAmount: BigDecimal,
    val operationType: String,
    val isLoggedIn: Boolean,
    val cvvProviderType: String?,
)
