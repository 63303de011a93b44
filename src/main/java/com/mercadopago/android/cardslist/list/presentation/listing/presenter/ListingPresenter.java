/*
 * Empty interface: any implementer becomes an MvpView and gains no further methods.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.presenter;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface ListingPresenter extends MvpView {
}
