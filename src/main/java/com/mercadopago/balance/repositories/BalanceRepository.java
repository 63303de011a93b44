/*
 * Keeps the user's balance as a JSON string in default shared preferences and refreshes it through
 * a Retrofit BalanceService. init must run first, because it creates the singleton and the
 * reactive preference that every other method reads or writes. updateBalance and
 * getBalanceObservable both fetch a BalanceWrapperResponse, serialize it with Gson and store it in
 * that preference, so observers of getBalancePreferenceObservable receive each new string.
 * jsonToBalanceWrapper turns a stored string back into an object.
 */
package com.mercadopago.balance.repositories;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.mercadopago.balance.dto.BalanceWrapperResponse;
import com.mercadopago.balance.services.BalanceService;
import com.mercadopago.sdk.json.GsonProvider;
import com.mercadopago.sdk.network.ApiClient;
import com.reactive.prefs.core.Preference;
import com.reactive.prefs.core.ReactivePreferences;

import logging.util.Logger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Subscriber;

public class BalanceRepository {

    private static final String MAX_AGE_0 = "max-age=0";
    private static final String STALE_IF_ERROR = "stale-if-error";
    private static final String PREF_BALANCE_KEY = "balance";

    /**
     * Static state set only by init; calling init again replaces both the instance and the
     * preference.
     */
    private static BalanceRepository instance;
    private static Preference<String> preference;
    private static boolean isStarted;

    /**
     * Guard so updateBalance starts at most one request at a time; the subscriber clears it when a
     * value arrives or the request fails.
     */
    private boolean running;

    public static void init(Context context) {
        instance = new BalanceRepository();
        preference = ReactivePreferences.create(PreferenceManager.getDefaultSharedPreferences(context)).getString(PREF_BALANCE_KEY);
        isStarted = true;
    }

    public static synchronized BalanceRepository getInstance() {
        // Throws IllegalStateException rather than returning null when init has not run.
        if (!isStarted) {
            throw new IllegalStateException("init method was never called");
        }

        return instance;
    }
    
    public Observable<String> getBalancePreferenceObservable() {
        return preference.asObservable();
    }

    private Observable<BalanceWrapperResponse> getBalance(boolean cacheEnabled) {
        // With caching on, the header is "max-age=0,stale-if-error": the HTTP cache must
        // revalidate each time, but it may serve a stored response when the request fails. With
        // caching off, the empty string goes unused and the header-less service method is called
        // instead.
        String cacheControl = cacheEnabled ? MAX_AGE_0 + "," + STALE_IF_ERROR : "";
        return cacheEnabled ? getBalanceService().getObservableBalance(cacheControl) : getBalanceService().getObservableBalance();
    }

    private BalanceService getBalanceService() {
        return ApiClient.getInstance().getRetrofit().create(BalanceService.class);
    }

    public void setBalanceToPreference(BalanceWrapperResponse balanceWrapper) {
        preference.set(GsonProvider.getInstance().toJson(balanceWrapper));
    }

    public Observable<BalanceWrapperResponse> getBalanceObservable() {
        // Always requests with caching on, and writes each response to the preference before
        // re-emitting it.
        return getInstance().getBalance(true).flatMap(new Func1<BalanceWrapperResponse, Observable<BalanceWrapperResponse>>() {
            @Override
            public Observable<BalanceWrapperResponse> call(BalanceWrapperResponse balanceWrapperResponse) {
                setBalanceToPreference(balanceWrapperResponse);
                return Observable.just(balanceWrapperResponse);
            }
        });
    }

    public void updateBalance(boolean enableCache) {
        // A call made while a request is in flight is dropped, not queued.
        if (!running) {
            running = true;
            // Callbacks run on the Android main thread, which is where the preference write and
            // the reset of running happen.
            getBalance(enableCache)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BalanceWrapperResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.error("Error on updateBalance", e);
                            running = false;
                        }

                        @Override
                        public void onNext(BalanceWrapperResponse balanceWrapperResponse) {
                            setBalanceToPreference(balanceWrapperResponse);
                            running = false;
                        }
                    });
        }
    }

    public BalanceWrapperResponse jsonToBalanceWrapper(String json) {
        return GsonProvider.getInstance().fromJson(json, BalanceWrapperResponse.class);
    }

    public static void fetchBalance(Context context) {
        Intent intent = new Intent();
        // Only broadcasts the INIT_BALANCE_SYNC action and does not depend on init.
        intent.setAction("INIT_BALANCE_SYNC");
        context.sendBroadcast(intent);
    }
}
