package com.mercadopago.android.cardslist.list.presentation.listing.presenter;

import com.quanerex.android.uicomponents.mvp.MvpBaseView;

/**
 * Adds no members to MvpBaseView; implementers meet only its contract (the card list screen, which
 * the list presenter drives).
 */
public interface ListingPresenter extends MvpBaseView {
}
