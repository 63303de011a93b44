/*
 * Adapts TransferValidationsMLMService to CalculatorLtpixRepository by delegating its single
 * validation call with no added logic.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.repositories

import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlm.TransferValidationsMLMService
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorLtpixRepository

class TransferValidationsMLMRepositoryImpl(
    private val service: TransferValidationsMLMService
) : CalculatorLtpixRepository {

    /**
     * The return type is inferred from the service call, arguments keep their order, and any
     * exception propagates unchanged.
     */
    override suspend fun getTransferValidationsMLM(
        siteId: String,
        accessToken: String,
        amount: String,
        sender: String
    ) = service.getTransferValidationsMLM(siteId, accessToken, amount, sender)
}
