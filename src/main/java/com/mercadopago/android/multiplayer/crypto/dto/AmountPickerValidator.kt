/*
 * Holds five pass/fail flags for an entered amount, and refreshes each one from a checker stored
 * under a fixed key. addRules fills the map with checkers built from one AmountPickerResponse.
 * evaluate then runs every checker on the same amount and currency choice and stores the results,
 * which allAvailable combines.
 */
package com.mercadopago.android.multiplayer.crypto.dto

import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AmountPickerResponse

class AmountPickerValidator(
    amountAvailable: Boolean = true,
    collectorMonthly: Boolean = true,
    senderDaily: Boolean = true,
    textAmount: Boolean = false,
    transaction: Boolean = true,
) {
    var amountAvailable = amountAvailable
        private set
    var collectorMonthly = collectorMonthly
        private set
    var senderDaily = senderDaily
        private set
    var textAmount = textAmount
        private set
    var transaction = transaction
        private set

    /**
     * This is true only when all five flags are true. Because textAmount starts false, it stays
     * false until a text-amount check passes.
     */
    val allAvailable: Boolean
        get() = amountAvailable && collectorMonthly && senderDaily && transaction && textAmount

    val list = HashMap<String, AmountPickerCallback>()

    /**
     * Calling this again replaces each of the five entries, because a HashMap put overwrites by
     * key.
     */
    fun addRules(amountPicker: AmountPickerResponse) {
        list[SENDER] = DualCurrencyCapStrategy(amountPicker)
        list[AMOUNT] = SingleCurrencyAmountStrategy(amountPicker)
        list[COLLECTOR] = DualCurrencyAmountStrategy(amountPicker)
        list[TRANSACTION] = TransactionCapRule(amountPicker)
        list[TEXT_AMOUNT] = MinimumValueStrategy(amountPicker)
    }

    /**
     * If addRules has not run, the four limit flags fall back to true and textAmount falls back to
     * false, so allAvailable reads false.
     */
    fun evaluate(amount: Double, isLocal: Boolean) {
        amountAvailable = list[AMOUNT]?.checkAmount(amount, isLocal) ?: true
        collectorMonthly = list[COLLECTOR]?.checkAmount(amount, isLocal) ?: true
        senderDaily = list[SENDER]?.checkAmount(amount, isLocal) ?: true
        transaction = list[TRANSACTION]?.checkAmount(amount, isLocal) ?: true
        textAmount = list[TEXT_AMOUNT]?.checkAmount(amount, isLocal) ?: false
    }

    companion object {
        const val SENDER = "sender_daily"
        const val COLLECTOR = "collector_monthly"
        const val AMOUNT = "amount"
        const val TRANSACTION = "transaction"
        const val TEXT_AMOUNT = "text_amount"
    }

}
