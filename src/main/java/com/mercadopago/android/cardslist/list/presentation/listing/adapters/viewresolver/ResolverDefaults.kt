/*
 * Declares a Defaults class whose companion object has no members.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver

class Defaults {
    companion object
}
