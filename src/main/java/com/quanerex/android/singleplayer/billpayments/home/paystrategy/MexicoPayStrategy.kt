/*
 * Builds payment flow starters for the MLM site through the DEA entry, which takes a barcode, a
 * second text value and the id. Typed codes and detailed bills use the same barcode and with-bill
 * entries as the other strategies.
 */
package com.quanerex.android.singleplayer.billpayments.home.paystrategy

import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer

class MexicoPayStrategy : PayStrategy {

    override fun createFlowFromListItem(item: GenericListItem): FlowInitializer {
        // A null barcode becomes an empty string; for list items the second argument is the item's
        // reference.
        return FlowInitializer.fromDEA(
            item.barcode ?: "",
            item.reference,
            item.id.toLong(),
        )
    }

    override fun createFlowFromDebt(item: DebtsItem): FlowInitializer {
        // For debts the second argument is productId rather than reference.
        return FlowInitializer.fromDEA(
            item.barcode ?: "",
            item.productId,
            item.id.toLong(),
        )
    }

    override fun createFlowFromCode(barcode: String): FlowInitializer {
        return FlowInitializer.fromBarcode(barcode, null)
    }

    override fun getDebtTitle(item: DebtsItem): String {
        return "startRequest: barcode: ${item.barcode} productId ${item.productId} debtId ${item.id}"
    }

    override fun createFlow(
        debtId: Long,
        type: String,
        barcode: String,
        reference: String?,
        productId: String?
    ): FlowInitializer {
        return FlowInitializer.fromWithBill(
            type,
            barcode,
            reference,
            debtId,
            productId
        )
    }
}
