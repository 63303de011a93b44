/*
 * Carries the formatted pieces of an amount as four nullable strings. It gives explicit value
 * equality, hashing and text form over all four fields, in place of the ones the data class would
 * otherwise generate.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.tenencia

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TenenciaAmountResponse(
    val formattedAmount: String? = null,
    val formattedCents: String? = null,
    val decimalSeparator: String? = null,
    val currencySymbol: String? = null
) {

    @Suppress("ComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A data class is final, so this check only passes for another TenenciaAmountResponse.
        if (other !is TenenciaAmountResponse) return false

        if (this.formattedAmount != other.formattedAmount) {
            return false
        }
        if (this.formattedCents != other.formattedCents) {
            return false
        }
        if (this.decimalSeparator != other.decimalSeparator) {
            return false
        }
        if (this.currencySymbol != other.currencySymbol) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each field folds in with factor 31 and null counts as 0, so an instance with all four
        // fields null hashes to 0.
        var result = formattedAmount?.hashCode() ?: 0
        result = 31 * result + (formattedCents?.hashCode() ?: 0)
        result = 31 * result + (decimalSeparator?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        buildString {
            append("TenenciaAmountResponse(formattedAmount=")
            append(formattedAmount)
            append(", formattedCents=")
            append(formattedCents)
            append(", decimalSeparator=")
            append(decimalSeparator)
            append(", currencySymbol=")
            append(currencySymbol)
            append(")")
        }
}
