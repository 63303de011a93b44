/*
 * Holds an internal constant defaultValue of 0 in its companion object.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver

class ViewResolverConstants {
    companion object {
        internal const val defaultValue = 0
    }
}
