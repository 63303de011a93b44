package com.quanerex.android.cash_rails.map.presentation.stores.composables.screen.content

// Yields null for every item
// Used for the list of stores
internal object StoreListNoKeyFunction : (Any?) -> Any? {
    /**
     * The argument is never read, so any input, even null, yields null.
     */
    override fun invoke(item: Any?): Any? = null
}
