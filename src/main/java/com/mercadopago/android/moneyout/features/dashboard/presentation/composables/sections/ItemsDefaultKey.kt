package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections

/**
 * Key function that returns null for every item, whatever it is.
 */
internal object ItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
