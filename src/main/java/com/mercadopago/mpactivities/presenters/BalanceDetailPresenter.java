/*
 * Loads three pieces of data for the balance screen (the balance, a one-month money availability
 * calendar and the Tecban availability) and hands each result to the attached BalanceDetailView.
 * Each request runs on the io scheduler, delivers on the Android main thread, and its Subscription
 * is added to one CompositeSubscription. attachView creates that composite and starts only the
 * requests whose stored response is still null, so reattaching after a successful load reuses the
 * stored fields instead of fetching again. detachView unsubscribes the composite, which cancels
 * every request still in flight.
 */
package com.mercadopago.mpactivities.presenters;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.balance.dto.BalanceWrapperResponse;
import com.mercadopago.commons.utils.CollectionUtils;
import com.mercadopago.mpactivities.dto.MoneyAvailabilityWrapperResponse;
import com.mercadopago.mpactivities.dto.TecbanAvailabilityWrapperResponse;
import com.mercadopago.mpactivities.model.BalanceDetailModel;
import com.mercadopago.mpactivities.views.BalanceDetailView;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.rx.subscribers.ApiSubscriber;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BalanceDetailPresenter extends MvpBasePresenter<BalanceDetailView> {

    /**
     * Created once per presenter instance, so it lives across view detach and reattach.
     */
    private final BalanceDetailModel mBalanceDetailModel = new BalanceDetailModel();
    /**
     * Replaced on each attachView because an unsubscribed CompositeSubscription immediately
     * unsubscribes anything added to it later.
     */
    private CompositeSubscription mSubscription;
    /**
     * Stored responses double as "already loaded" flags: null means not requested yet or the last
     * request failed.
     */
    private BalanceWrapperResponse mBalanceWrapperResponse;
    private MoneyAvailabilityWrapperResponse mMoneyAvailabilityResponse;
    TecbanAvailabilityWrapperResponse mTecbanAvailabilityResponse;

    @Override
    public void attachView(BalanceDetailView view, String tagName) {
        super.attachView(view, tagName);
        // Must run before the request methods below, since each of them ends by calling
        // addSubscription on this composite.
        mSubscription = new CompositeSubscription();
        if (mBalanceWrapperResponse == null) {
            getBalanceDetail(false);
        }

        if (mMoneyAvailabilityResponse == null) {
            // The skeleton shown here is hidden again only in the money availability onNext.
            getView().showCalendarSkeleton();
            getMoneyAvailability();
        }

        // Only requested when the session site id equals "MLB", so on any other site the Tecban
        // button is never shown.
        if (mTecbanAvailabilityResponse == null
            && "MLB".equals(AuthSession.getSiteId())) {

            getTecbanAvailability();
        }
    }

    public void getTecbanAvailability() {
        Subscription tecbanSubscription =
            awaitForView(mBalanceDetailModel.getTecbanAvailability().subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<TecbanAvailabilityWrapperResponse>() {

                    @Override
                    public void onNext(TecbanAvailabilityWrapperResponse response) {
                        mTecbanAvailabilityResponse = response;
                        // The response is stored even when enabled is false, so a disabled result
                        // is not requested again on reattach.
                        if (getView() != null && mTecbanAvailabilityResponse.enabled) {
                            getView().showTecbanButton(mTecbanAvailabilityResponse.tecbanNew,
                                mTecbanAvailabilityResponse.deeplink);
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {

                    }

                });

        addSubscription(tecbanSubscription);
    }

    public void getMoneyAvailability() {
        // Produces a timestamp with milliseconds and a numeric zone offset, used for both the from
        // and to query values.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date());
        // Availability is requested from now until one month ahead.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date());
        // Calendar.add clamps the day to the target month's length, so starting on the 31st of a
        // month followed by a 30-day month gives the 30th.
        endCalendar.add(Calendar.MONTH, 1);
        Subscription moneyAvailabilitySubscription =
            awaitForView(mBalanceDetailModel
                .getMoneyAvailability(getView().getUserId(), dateFormat.format(startCalendar.getTime()),
                    dateFormat.format(endCalendar.getTime())).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<MoneyAvailabilityWrapperResponse>() {

                    @Override
                    public void onNext(MoneyAvailabilityWrapperResponse response) {
                        mMoneyAvailabilityResponse = response;
                        getView().hideSkeleton();
                        // An empty availability list shows the empty wallet view instead of the
                        // calendar.
                        if (!CollectionUtils.isEmpty(response.moneyAvailabilityByMonth)) {
                            getView().loadMoneyAvailabilityCalendar(response);
                        } else {
                            getView().showWalletEmptyView();
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        // The stored response stays null on failure, so the next attachView
                        // requests the availability again.
                        getView().showSnackbar();
                    }
                });

        addSubscription(moneyAvailabilitySubscription);
    }

    /**
     * forceFresh is passed straight to the model; attachView always passes false.
     */
    public void getBalanceDetail(boolean forceFresh) {
        Subscription balanceSubscription =
            awaitForView(
                mBalanceDetailModel.getBalance(getView().getUserId(), forceFresh).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BalanceWrapperResponse>() {

                    @Override
                    public void onNext(BalanceWrapperResponse response) {
                        mBalanceWrapperResponse = response;
                        getView().initBalanceView(response);
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        // Network errors are ignored; every other error kind is reported through
                        // trackInconsistentCache.
                        if (!ApiError.Kind.NETWORK.equals(apiError.kind)) {
                            getView().trackInconsistentCache();
                        }
                    }
                });

        addSubscription(balanceSubscription);
    }

    @Override
    public void detachView(String tagName, boolean retainInstance) {
        super.detachView(tagName, retainInstance);
        // Guards against a detach that happens before any attachView has created the composite.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Requires attachView to have run first, because mSubscription is null until then.
     */
    protected void addSubscription(Subscription subscription) {
        mSubscription.add(subscription);
    }
}
