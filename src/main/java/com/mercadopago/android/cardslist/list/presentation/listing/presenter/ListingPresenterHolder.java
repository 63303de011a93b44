/*
 * Carries one CardListPresenter in a public final field that the constructor assigns once.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.presenter;

public final class ListingPresenterHolder {

    public final CardListPresenter presenter;

    public ListingPresenterHolder(CardListPresenter presenter) {
        this.presenter = presenter;
    }
}
