/*
 * Holds one content item: a type tag plus optional text or amount.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

data class Content(
    val type: Type,
    val text: TextModel2?,
    val amount: MoneyAmount2?,
) {
    enum class Type {
        TEXT, AMOUNT, NONE;

        companion object
    }
}
