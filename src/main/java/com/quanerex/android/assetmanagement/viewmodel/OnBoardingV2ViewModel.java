/*
 * Loads the version-2 onboarding content once and exposes it, or an error, as an AMResponse. The
 * first getLiveData call creates the live data and starts the request, and later calls return the
 * same instance without fetching. The request runs on the io scheduler and the callbacks on the
 * main thread. An OnBoardingV2Response or an error response is wrapped with AMResponse.from and
 * passed to the live data's a method.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.AMResponse;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.observers.AMObserver;
import com.quanerex.android.assetmanagement.dtos.onboarding.OnBoardingV2Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OnBoardingV2ViewModel extends BaseViewModel<AMResponse> {
    private MutableLiveData<AMResponse> liveData;

    public LiveData<AMResponse> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            fetchOnBoardingV2();
        }
        return liveData;
    }

    /**
     * Public and repeatable, adding one subscription to disposables per call; the callbacks write
     * to liveData, so getLiveData must have run first.
     */
    public void fetchOnBoardingV2() {
        final Disposable disposable = AMApi.getInstance().getOnBoardingV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AMObserver<Object>() {

                    @Override
                    public void onNext(final Object response) {
                        // The cast is needed because the observer is declared for Object; any
                        // other type would throw ClassCastException.
                        handleOnBoardingV2((OnBoardingV2Response) response);
                    }

                    public void handleOnBoardingV2(final OnBoardingV2Response onBoarding) {
                        liveData.a(AMResponse.from(onBoarding));
                    }

                    @Override
                    public void onErrorResponse(final ErrorResponse errorResponse) {
                        liveData.a(AMResponse.from(errorResponse));
                    }
                });

        disposables.add(disposable);
    }
}
