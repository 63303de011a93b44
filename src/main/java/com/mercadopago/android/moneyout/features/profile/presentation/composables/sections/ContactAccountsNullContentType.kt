/*
 * Gives every index a null content type; reading items[index] first throws for out-of-range
 * indexes.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections

class ContactAccountsNullContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
