/*
 * Holds defaultValue 0, which CardDrawerPreDrawListener uses as the fallback pad length.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver

class ResolverLimits {
    companion object {
        internal const val defaultValue = 0
    }
}
