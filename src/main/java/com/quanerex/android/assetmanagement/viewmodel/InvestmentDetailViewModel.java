/*
 * Fetches the user's investment returns and exposes them, or an error, as an AMResponse. Unlike
 * the other view models here, getLiveData only creates the live data and starts no request. The
 * caller must call getLiveData first and then fetchInvestmentDetails, whose callbacks write into
 * that same live data. The request runs on the io scheduler and the callbacks on the main thread.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.AMResponse;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.observers.AMObserver;
import com.quanerex.android.assetmanagement.dtos.responses.InvestmentDetailResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InvestmentDetailViewModel extends BaseViewModel<AMResponse> {

    private MutableLiveData<AMResponse> liveData;

    /**
     * Creates the live data on first use but does not start a fetch.
     */
    public LiveData<AMResponse> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    /**
     * Each call starts a new request and adds its subscription to disposables, so the screen can
     * reload by calling it again; every result goes to the same live data.
     */
    public void fetchInvestmentDetails() {
        final Disposable disposable = AMApi.getInstance().getMyInvestmentDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AMObserver<Object>() {
                    @Override
                    public void onNext(Object response) {
                        // The cast is needed because the observer is declared for Object; any
                        // other type would throw ClassCastException.
                        handleDetails((InvestmentDetailResponse) response);
                    }


                    public void handleDetails(final InvestmentDetailResponse details) {

                        liveData.a(AMResponse.from(details));
                    }


                    @Override
                    public void onErrorResponse(ErrorResponse errorResponse) {
                        liveData.a(AMResponse.from(errorResponse));
                    }
                });

        disposables.add(disposable);
    }
}
