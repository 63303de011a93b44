/*
 * Persists the last entered amount under one key in the shared data source, as the string form of
 * the BigDecimal.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.impls

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import java.math.BigDecimal

@Suppress("NestedBlockDepth")
class LastAmountRepositoryImpl(
    val dataSource: AdviceDataSourceFactory,
    val gson: Gson,
) : TransactionRepo {

    fun setLastAmount(lastAmount: BigDecimal?) {
        // A null amount removes the entry rather than writing a placeholder value.
        if (lastAmount != null) {
            // BigDecimal.toString keeps the scale, so 10.50 is stored as "10.50" rather than
            // "10.5".
            dataSource.putString(LAST_AMOUNT, lastAmount.toString())
        } else {
            dataSource.remove(LAST_AMOUNT)
        }
    }

    companion object {
        private const val LAST_AMOUNT = "last_amount"
    }
}
