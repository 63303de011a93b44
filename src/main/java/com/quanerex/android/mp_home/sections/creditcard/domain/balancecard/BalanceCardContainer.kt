/*
 * Wraps the list of balance cards shown together. Equality and hash come straight from the list,
 * so two containers match only when they hold equal cards in the same order.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.balancecard

public class BalanceCardContainer(public val balanceCards: List<BalanceCard>) {
    public override fun toString(): String = "BalanceCardContainer(balanceCards=" +
            "$balanceCards" +
            ")"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceCardContainer) return false
        if (this.balanceCards != other.balanceCards) return false
        return true
    }

    public override fun hashCode(): Int = balanceCards.hashCode()
}
