/*
 * Carries a non-null Exception as an AccountManagerModel variant.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models

data class ShowErrorScreen(val exception: Exception) : AccountManagerModel
