/*
 * Forwards each reported element id to the callback given at construction.
 */
package com.quanerex.android.debit_credit_cards_eng.components

class ElementClickHandler(private val action: (elementId : String) -> Unit) {

    fun reportElement(elementId: String) {
        action(elementId)
    }
}
