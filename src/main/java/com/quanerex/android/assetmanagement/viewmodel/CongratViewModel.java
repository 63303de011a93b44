/*
 * Fetches the congratulation content for one process id and exposes it as an AMResponse. The id is
 * fixed at construction. The first getLiveData call creates the live data and starts the request,
 * which runs on the io scheduler and reports on the main thread. A Congrat response or an error
 * response is wrapped with AMResponse.from and passed to the live data's a method.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.AMResponse;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.observers.AMObserver;
import com.quanerex.android.assetmanagement.dtos.Congrat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CongratViewModel extends BaseViewModel<AMResponse> {
    /**
     * Used as the path segment of the congrats request, so every fetch asks for the same process.
     */
    private final String processId;
    private MutableLiveData<AMResponse> liveData;

    public CongratViewModel(final String processId) {
        this.processId = processId;
    }

    public LiveData<AMResponse> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            fetchCongrats();
        }
        return liveData;
    }

    /**
     * Public, so it can be called again to refetch; each call adds a new subscription to
     * disposables. The callbacks write to liveData, so getLiveData must have run first.
     */
    public void fetchCongrats() {
        final Disposable disposable = AMApi.getInstance().getCongrats(processId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AMObserver<Object>() {
                    @Override
                    public void onNext(Object response) {
                        // The cast is needed because the observer is declared for Object.
                        handleCongrat((Congrat) response);
                    }

                    public void handleCongrat(final Congrat congrat) {
                        liveData.a(AMResponse.from(congrat));
                    }

                    @Override
                    public void onErrorResponse(ErrorResponse errorResponse) {
                        liveData.a(AMResponse.from(errorResponse));
                    }
                });

        disposables.add(disposable);
    }
}
