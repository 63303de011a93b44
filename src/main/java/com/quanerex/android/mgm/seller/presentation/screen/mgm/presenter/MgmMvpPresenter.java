/*
 * Contract for the seller screen presenter: one call loads the screen data, one handles link taps
 * delivered as events.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter;

import com.quanerex.android.mgm.seller.presentation.mvp.IMvpPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.event.TapLinkEvent;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.view.MgmMvpView;

public interface MgmMvpPresenter extends IMvpPresenter<MgmMvpView> {
        
    public void requestMgmData();

    void onEventMainThread(TapLinkEvent event);
}
