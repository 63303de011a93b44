/*
 * Holds a summary type with its counts of base, added and subtracted amount rows.
 */
package com.mercadopago.android.px.internal.model.summary

data class SummaryLayoutData(
    val type: SummaryVM.Type,
    val baseAmountRows: Int = 0,
    val addAmountRows: Int = 0,
    val subtractAmountRows: Int = 0) {

    override fun toString(): String {
        return "SummaryLayoutData(type=$type, baseAmountRows=$baseAmountRows, addAmountRows=$addAmountRows, subtractAmountRows=$subtractAmountRows)"
    }
}
