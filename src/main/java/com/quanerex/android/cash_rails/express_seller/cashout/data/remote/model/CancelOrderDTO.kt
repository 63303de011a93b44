/*
 * Response body of CashoutApi.cancelOrder, holding only a nullable status.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep

@Keep
data class CancelOrderDTO(
    val status: StatusDTO?
)
