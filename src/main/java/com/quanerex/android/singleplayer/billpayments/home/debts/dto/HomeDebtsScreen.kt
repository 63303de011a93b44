/*
 * Serializable model for a debts screen: a title that can be reassigned after construction, a
 * fixed label and invoices, with a readable toString listing all three.
 */
package com.quanerex.android.singleplayer.billpayments.home.debts.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class HomeDebtsScreen(
        val invoices: List<HomeInvoiceItem>,
        var title: String,
        val label: String
) : Serializable {

    override fun toString(): String {
        return "HomeDebtsScreen(" +
                "invoices=$invoices, " +
                "title='$title', " +
                "label='$label'" +
                ")"
    }
}
