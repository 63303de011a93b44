/*
 * Contract a presenter uses to drive the item screen: register itself and a retry action, switch
 * between progress, error and item content, toggle the gift icon, open links and disable share
 * apps that are not installed.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.view;

import com.quanerex.android.mgm.seller.core.dto.Item;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpView;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter.MgmMvpPresenter;

import java.util.List;

public interface MgmMvpView extends MvpView {

    void setPresenter(MgmMvpPresenter presenter);

    void showConnectionError();

    void showUnknownError();

    void show(List<Item> items);

    void showProgressBar();

    void hideProgressBar();

    void setRetryListener(Runnable retry);

    void hideGiftIcon();

    void showGiftIcon(String giftIconLink);

    void openLink(String link, String itemName);

    void disableAppsNotInstalled();

}
