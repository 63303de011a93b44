/*
 * Turns a list of three amounts, ordered cash withdrawal, opening cash and sales, into a
 * CashPrinterModel of formatted titles using the mapper's formatter.
 */
package com.mercadopago.selling.data.printer.mapper

import com.mercadopago.selling.data.domain.model.printer.CashPrinterModel
import java.math.BigDecimal

internal class CashPrinterModelMapping(private val mapper: CashPrinterModelMapper) :
    Function1<List<@JvmWildcard BigDecimal>, CashPrinterModel> {
    override fun invoke(args: List<@JvmWildcard BigDecimal>): CashPrinterModel {
        val cashWithdrawal = args[0]
        val openingCash = args[1]
        val sales = args[2]
        // The total leaves out opening cash: a withdrawal of 10 plus sales of 30 gives 40,
        // whatever the opening cash.
        val total = cashWithdrawal + sales
        return CashPrinterModel(
            openingCashTitle = mapper.formatter.format(openingCash),
            salesTitle = mapper.formatter.format(sales),
            cashWithdrawalTitle = mapper.formatter.format(cashWithdrawal),
            totalTitle = mapper.formatter.format(total)
        )
    }
}
