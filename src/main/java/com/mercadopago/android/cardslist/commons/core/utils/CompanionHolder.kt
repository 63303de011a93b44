/*
 * Declares an empty class with an empty companion object, holding no state.
 */
package com.mercadopago.android.cardslist.commons.core.utils

class CompanionHolder {
    companion object
}
