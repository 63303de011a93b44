/*
 * Sends a warm-up request and ignores both its result and any API error, so nothing is published
 * and callers get no sign of success or failure. The request runs on the io scheduler, and its
 * Disposable is kept in the inherited subscriptions.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.AMResponse;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.network.ApiSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WarmUpViewModel extends BaseViewModel<AMResponse> {

    public WarmUpViewModel() {
        super();
    }

    public void warmUp() {
        Disposable subscription = AMApi.getInstance().requestWarmUp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiSubscriber<Object>() {
                    @Override
                    public void onNext(Object data) { }

                    @Override
                    public void onApiError(ErrorResponse errors) { }
                });
        this.subscriptions.add(subscription);
    }
}
