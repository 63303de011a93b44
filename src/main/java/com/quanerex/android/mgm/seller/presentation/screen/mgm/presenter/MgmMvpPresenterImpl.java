/*
 * Loads the seller screen data off the main thread and pushes it into the bound view, and opens
 * links when tap events arrive on the event bus. Binding registers the presenter on the default
 * bus and wires the view's retry action to reload; unbinding undoes both, so binds and unbinds
 * must be paired.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter;

import android.util.Log;

import com.quanerex.android.mgm.seller.common.error.ErrorUtils;
import com.quanerex.android.mgm.seller.common.scheduler.SchedulersProvider;
import com.quanerex.android.mgm.seller.core.action.GetMgmSellerData;
import com.quanerex.android.mgm.seller.core.dto.Data;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpRxPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.event.TapLinkEvent;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.view.MgmMvpView;

import de.greenrobot.event.EventBus;

public final class MgmMvpPresenterImpl extends MvpRxPresenter<MgmMvpView> implements MgmMvpPresenter {

    private final GetMgmSellerData getMgmSellerData;

    public MgmMvpPresenterImpl(SchedulersProvider schedulersProvider, GetMgmSellerData getMgmSellerData) {
        super(schedulersProvider);
        this.getMgmSellerData = getMgmSellerData;
    }


    @Override
    protected void onBind(MgmMvpView view) {
        super.onBind(view);
        // Registration comes before the null check, so it happens on every bind, matching the
        // unconditional unregister in onUnbind.
        EventBus.getDefault().register(this);
        if(view != null){
            view.setPresenter(this);
            view.setRetryListener(this::requestMgmData);
        }
    }


    @Override
    public void requestMgmData(){
        // The view is read once and captured by both callbacks, so results go to the view bound
        // when the request started.
        MgmMvpView view = getView();
        if(view != null) {
            view.showProgressBar();
            // Work runs on the subscribe scheduler, callbacks on the observe scheduler, and the
            // subscription is handed to addDisposable.
            addDisposable(getMgmSellerData.buildWith()
                    .subscribeOn(schedulersProvider.subscribeOnScheduler())
                    .observeOn(schedulersProvider.observeOnScheduler())
                    .subscribe(data -> {
                        analizeData(view, data);
                    }, error -> {
                        view.hideProgressBar();
                        if(ErrorUtils.isConnectionError(error)){
                            view.showConnectionError();
                        }else {
                            Log.e("Error", String.valueOf(ErrorUtils.getErrorMessage(error)));
                            view.showUnknownError();
                        }
                    }));
        }
    }


    /**
     * Gift icon is shown only for a non-empty URL; the item list only when non-empty, otherwise
     * the unknown-error state; disableAppsNotInstalled runs last in both cases.
     */
    private void analizeData(final MgmMvpView view, final Data data){
        view.hideProgressBar();
        String giftUrl = data.getGiftUrl();
        if(giftUrl != null && !giftUrl.isEmpty()){
            view.showGiftIcon(giftUrl);
        }else{
            view.hideGiftIcon();
        }
        if(data.getItems() != null && !data.getItems().isEmpty()){
            view.show(data.getItems());
        }else {
           view.showUnknownError();
        }
        view.disableAppsNotInstalled();
    }


    @Override
    protected void onUnbind(MgmMvpView view) {
        // Unregistering before the base unbind stops tap events reaching this presenter once its
        // view is detached.
        EventBus.getDefault().unregister(this);
        if (view != null) {
            view.setRetryListener(null);
        }
        super.onUnbind(view);
    }

    @Override
    public void onEventMainThread(TapLinkEvent event) {
        MgmMvpView view = getView();
        String link = event.getLink();
        String screenName = event.getScreenName();
        if (view != null && link != null) {
            view.openLink(link, screenName);
        }
    }
}
