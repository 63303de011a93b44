/*
 * Maps a list index to the content type that contentType gives for the Account at that position in
 * items.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections

import com.mercadopago.android.moneyout.features.accountSelector.presentation.model.Account

internal class ContentAccountsItemContentType(
    private val contentType: (Account) -> Any?,
    private val items: List<Account>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
