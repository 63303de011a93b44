/*
 * Contract for views that show a cart items list and switch between the items, an empty cart in
 * either orientation and a progress state.
 */
package com.quanerex.android.cart.scp.base;

import com.quanerex.android.uicomponents.mvp.MvpView;

/**
 * Interface definition for items view fragment.
 */
public interface ItemsView extends MvpView {

    void showItems();

    void showEmptyCartLandscape();

    void showEmptyCart();

    void showProgress();

    void hideProgress();
}
