/*
 * Key function that returns null for every item, whatever is passed in.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

object PhoneContactSearchDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
