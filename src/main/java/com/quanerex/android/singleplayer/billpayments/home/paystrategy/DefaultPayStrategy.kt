/*
 * Builds payment flow starters for any site without its own strategy. Debts and list items are
 * identified by id alone, typed codes go through the barcode entry, and detailed bills go through
 * the with-bill entry.
 */
package com.quanerex.android.singleplayer.billpayments.home.paystrategy

import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer

class DefaultPayStrategy : PayStrategy {

    override fun createFlowFromListItem(item: GenericListItem): FlowInitializer {
        // Only the id is used; the item's barcode and other fields are ignored.
        return FlowInitializer.fromDebtId(item.id.toLong())
    }

    override fun createFlowFromDebt(item: DebtsItem): FlowInitializer {
        return FlowInitializer.fromDebtId(item.id.toLong())
    }

    override fun createFlowFromCode(barcode: String): FlowInitializer {
        return FlowInitializer.fromBarcode(barcode,null)
    }

    override fun getDebtTitle(item: DebtsItem): String {
        return "startRequest: debtId: ${item.id}"
    }

    override fun createFlow(
        debtId: Long,
        type: String,
        barcode: String,
        reference: String?,
        productId: String?
    ): FlowInitializer {
        // Same argument reordering as the other strategies, with debtId passed fourth.
        return FlowInitializer.fromWithBill(
            type,
            barcode,
            reference,
            debtId,
            productId
        )
    }
}
