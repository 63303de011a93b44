/*
 * Loads the legal-entity-selector content once and exposes it, or an error, as an AMResponse. The
 * first getLiveData call creates the live data and starts the request, and later calls return the
 * same instance. The request runs on the io scheduler and the callbacks on the main thread. A
 * MoralBlockerResponse or an error is wrapped with AMResponse.from and passed to the live data's a
 * method.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.AMResponse;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.observers.AMObserver;
import com.quanerex.android.assetmanagement.dtos.responses.MoralBlockerResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MoralBlockerViewModel extends BaseViewModel<AMResponse> {

    private MutableLiveData<AMResponse> liveData;

    public LiveData<AMResponse> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            fetchMoralBlocker();
        }
        return liveData;
    }

    /**
     * Public and repeatable, adding one subscription to disposables per call; getLiveData must
     * have created the live data before a result arrives.
     */
    public void fetchMoralBlocker() {
        final Disposable disposable = AMApi.getInstance().getMoralBlocker()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AMObserver<Object>() {
                    @Override
                    public void onNext(Object response) {
                        // The cast is needed because the observer is declared for Object.
                        handleMoralBlocker((MoralBlockerResponse) response);
                    }

                    public void handleMoralBlocker(final MoralBlockerResponse moralBlocker) {
                        liveData.a(AMResponse.from(moralBlocker));
                    }

                    @Override
                    public void onErrorResponse(ErrorResponse errorResponse) {
                        liveData.a(AMResponse.from(errorResponse));
                    }
                });

        disposables.add(disposable);
    }
}
