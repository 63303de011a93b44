/*
 * Immutable holder of an optional redirect string; equality and hash come from that string alone.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

class RedirectDomain(val redirect: String?) {

    override fun toString(): String {
        return "ModelDomain(redirect=$redirect)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedirectDomain) return false

        if (redirect != other.redirect) return false

        return true
    }

    override fun hashCode(): Int {
        // A null redirect hashes to 0.
        return redirect?.hashCode() ?: 0
    }

}
