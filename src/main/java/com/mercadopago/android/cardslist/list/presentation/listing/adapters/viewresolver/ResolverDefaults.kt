package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver

class ResolverDefaults {
    /**
     * Empty companion; it still allows extensions declared on ResolverDefaults.Companion.
     */
    companion object
}
