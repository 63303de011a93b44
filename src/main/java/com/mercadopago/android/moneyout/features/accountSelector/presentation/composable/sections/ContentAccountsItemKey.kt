/*
 * Turns a list index into the key that the key function computes from the Account at that position
 * in items.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections

import com.mercadopago.android.moneyout.features.accountSelector.presentation.model.Account

internal class ContentAccountsItemKey(
    private val key: (Account) -> Any,
    private val items: List<Account>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
