/*
 * Declares the presenter contract for the item view, adding nothing beyond the generic presenter.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter;

import com.quanerex.android.mgm.seller.presentation.mvp.IMvpPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.view.ItemMvpView;

public interface ItemMvpPresenter extends IMvpPresenter<ItemMvpView> {
}
