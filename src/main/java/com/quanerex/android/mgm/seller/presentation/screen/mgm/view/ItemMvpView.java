/*
 * View contract for one item, whose only extra call lets the presenter hand itself over.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.view;

import com.quanerex.android.mgm.seller.presentation.mvp.MvpView;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter.ItemMvpPresenter;

public interface ItemMvpView extends MvpView {
    void setPresenter(ItemMvpPresenter mgmPresenter);
}
