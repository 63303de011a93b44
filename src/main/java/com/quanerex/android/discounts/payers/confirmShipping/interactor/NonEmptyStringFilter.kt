/*
 * A predicate that accepts a string only when it has at least one character.
 */
package com.quanerex.android.discounts.payers.confirmShipping.interactor

internal object NonEmptyStringFilter : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isNotEmpty()
}
