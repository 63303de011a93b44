/*
 * Loads the blocker data once, the first time the live data is requested, and turns each outcome
 * into an AMRedirect. The request runs on the RxJava io scheduler and its callbacks on the Android
 * main thread. A normal response, an error response and a redirect are each converted with the
 * matching AMRedirect.from overload and passed to the live data's a method. The subscription goes
 * into the inherited disposables, and the notification acknowledgement comes from
 * NotificationViewModel.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.AMRedirect;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.dtos.RedirectResponse;
import com.quanerex.android.assetmanagement.core.observers.AMObserver;
import com.quanerex.android.assetmanagement.dtos.BlockerResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BlockerViewModel extends NotificationViewModel<AMRedirect> {
    private MutableLiveData<AMRedirect> liveData;

    @Override
    public LiveData<AMRedirect> getLiveData() {
        // Creating the live data lazily means the fetch starts only on the first call; later calls
        // return the same instance without fetching again.
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            fetchBlocker();
        }
        return liveData;
    }

    private void fetchBlocker() {
        Disposable disposable = AMApi.getInstance().getBlockerData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AMObserver<Object>() {
                    @Override
                    public void onNext(final Object response) {
                        // The observer is declared for Object, so the value is cast; a value of
                        // any other type would throw ClassCastException.
                        handleBlocker((BlockerResponse) response);
                    }

                    public void handleBlocker(final BlockerResponse blockerResponse) {
                        liveData.a(AMRedirect.from(blockerResponse));
                    }

                    @Override
                    public void onErrorResponse(final ErrorResponse errorResponse) {
                        liveData.a(AMRedirect.from(errorResponse));
                    }

                    // Unlike the other view models in this document, this one also handles a
                    // redirect outcome from the observer.
                    @Override
                    protected void onRedirect(final RedirectResponse redirectResponse) {
                        liveData.a(AMRedirect.from(redirectResponse));
                    }
                });

        disposables.add(disposable);
    }
}
