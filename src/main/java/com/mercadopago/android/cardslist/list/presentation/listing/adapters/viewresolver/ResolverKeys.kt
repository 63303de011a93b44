/*
 * Declares a Keys class whose companion object has no members.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver

class Keys {
    companion object
}
