/*
 * Sends an opt-out request and publishes the returned Congrat, or the API error, wrapped by
 * AMResponse.of through optoutData. Unlike getOptin and getSplitter, getOptout only creates the
 * holder and never starts a request. The caller triggers the request with loadOptout, which has to
 * come after getOptout so the holder exists when results arrive on the main thread.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.AMResponse;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.network.ApiSubscriber;
import com.quanerex.android.assetmanagement.dtos.Congrat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OptoutViewModel extends BaseViewModel<AMResponse> {

    private MutableLiveData<AMResponse> optoutData;

    public OptoutViewModel() {
        super();
    }

    public LiveData<AMResponse> getOptout() {
        // Only the holder is created here, so observing never sends an opt-out on its own.
        if (this.optoutData == null) {
            this.optoutData = new MutableLiveData<>();
        }
        return this.optoutData;
    }

    public void loadOptout() {
        // Each call sends a new request; loadOptout has no in-flight guard.
        Disposable subscription = AMApi.getInstance().requestOptout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        // The subscriber is raw, so the cast fixes the payload as a Congrat.
                        onOptout((Congrat) data);
                    }

                    public void onOptout(Congrat data) {
                        optoutData.a(AMResponse.of(data));
                    }

                    @Override
                    public void onApiError(ErrorResponse errors) {
                        optoutData.a(AMResponse.of(errors));
                    }
                });
        this.subscriptions.add(subscription);
    }
}
