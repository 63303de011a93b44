/*
 * Merges two LazyListScope builders into one function object that fills the same lazy list with
 * suggested contacts first and then recent contacts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components

import androidx.compose.foundation.lazy.LazyListScope

internal class ContactsLazyListContent(
    private val onSuggestedContactsLazyList: LazyListScope.() -> Unit,
    private val onRecentContactsLazyList: LazyListScope.() -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumnScope: LazyListScope) {
        // This runs first, so suggested items sit above recent ones in the list.
        lazyColumnScope.onSuggestedContactsLazyList()
        lazyColumnScope.onRecentContactsLazyList()
    }
}
