/*
 * Builds payment flow starters for the MLB site. Debts and list items go through the DDA entry
 * with their id and barcode, typed codes go through the barcode entry, and detailed bills go
 * through the with-bill entry.
 */
package com.quanerex.android.singleplayer.billpayments.home.paystrategy

import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer

class BrazilPayStrategy : PayStrategy {

    override fun createFlowFromListItem(item: GenericListItem): FlowInitializer {
        return FlowInitializer.fromDDA(
            item.id.toLong(),
            item.barcode
        )
    }

    override fun createFlowFromDebt(item: DebtsItem): FlowInitializer {
        return FlowInitializer.fromDDA(
            item.id.toLong(),
            item.barcode
        )
    }

    override fun createFlowFromCode(barcode: String): FlowInitializer {
        return FlowInitializer.fromBarcode(barcode, null)
    }

    override fun getDebtTitle(item: DebtsItem): String {
        // Builds a trace string from the debt id and barcode, e.g. id 5 gives "startRequest: dda:
        // debtId 5 barcode " followed by the barcode.
        return "startRequest: dda: debtId ${item.id} barcode ${item.barcode}"
    }

    override fun createFlow(
        debtId: Long,
        type: String,
        barcode: String,
        reference: String?,
        productId: String?
    ): FlowInitializer {
        // Arguments are reordered here: type and barcode come first, and debtId moves to fourth
        // place.
        return FlowInitializer.fromWithBill(
            type,
            barcode,
            reference,
            debtId,
            productId
        )
    }
}
