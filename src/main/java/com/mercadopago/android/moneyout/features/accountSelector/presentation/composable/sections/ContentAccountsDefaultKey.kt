package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections

// Default content type of the account items: none.
@Suppress("UNUSED_PARAMETER")
internal object ContentAccountsDefaultKey : (Any?) -> Nothing? {
    /**
     * Every account maps to null, so all items share a single content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
