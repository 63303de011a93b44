package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver

class ResolverKeys {
    /**
     * Empty companion; it still allows extensions declared on ResolverKeys.Companion.
     */
    companion object
}
