/*
 * Holds the recipient account ApiResponse as an event; its shape matches NotSameUserCollector, so
 * only the type separates them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.RecipientAccountResponse

data class SameUserCollector(val response: ApiResponse<RecipientAccountResponse>) : CvuAccountEvent
