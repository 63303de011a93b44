/*
 * Wraps the recipient account ApiResponse as a CvuAccountEvent; unlike ReadyConfiguration, it
 * keeps the generated toString.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.RecipientAccountResponse

data class Ready(val response: ApiResponse<RecipientAccountResponse>) : CvuAccountEvent
