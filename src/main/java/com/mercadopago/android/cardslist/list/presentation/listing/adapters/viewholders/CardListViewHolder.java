package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewholders;

/**
 * Declares no methods; it only marks holders in the list adapters.
 */
public interface CardListViewHolder {
}
