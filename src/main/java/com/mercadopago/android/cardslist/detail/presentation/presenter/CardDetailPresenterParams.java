/*
 * Pairs a list position with a CardDetailPresenter in two final public fields. Note that the
 * constructor takes the position first and the presenter second.
 */
package com.mercadopago.android.cardslist.detail.presentation.presenter;

public final class CardDetailPresenterParams {
    public final CardDetailPresenter presenter;
    public final int position;

    public CardDetailPresenterParams(int position, CardDetailPresenter detailAction) {
        this.position = position;
        this.presenter = detailAction;
    }
}
