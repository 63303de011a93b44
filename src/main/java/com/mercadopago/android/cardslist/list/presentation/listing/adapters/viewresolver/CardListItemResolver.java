/*
 * Declares a final class that has no members.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver;

public final class CardListItemResolver {
}
