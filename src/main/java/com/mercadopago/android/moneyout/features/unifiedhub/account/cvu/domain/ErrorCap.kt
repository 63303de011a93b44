/*
 * Wraps the full ApiResponse of a recipient account lookup as a CvuAccountEvent, so handlers keep
 * all response data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.RecipientAccountResponse

data class ErrorCap(val response: ApiResponse<RecipientAccountResponse>) : CvuAccountEvent
