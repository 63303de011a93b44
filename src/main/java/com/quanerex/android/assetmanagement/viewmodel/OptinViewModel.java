/*
 * Fetches opt-in data when getOptin first creates its holder, and publishes either the
 * OptinResponse or the API error, wrapped by AMResponse.of, through that holder. loadOptin can be
 * called again to refetch into the same holder. The request runs on the io scheduler, and results
 * arrive on the main thread.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.AMResponse;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.network.ApiSubscriber;
import com.quanerex.android.assetmanagement.dtos.OptinResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OptinViewModel extends BaseViewModel<AMResponse> {

    private MutableLiveData<AMResponse> optinData;

    public OptinViewModel() {
        super();
    }

    public LiveData<AMResponse> getOptin() {
        // Lazy creation means only the first caller starts the fetch; later calls return the same
        // LiveData.
        if (this.optinData == null) {
            this.optinData = new MutableLiveData<>();
            this.loadOptin();
        }
        return this.optinData;
    }

    /**
     * optinData must already exist, which means getOptin has been called, because both callbacks
     * write to it.
     */
    public void loadOptin() {
        Disposable subscription = AMApi.getInstance().fetchOptin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        // The subscriber is raw, so this cast alone fixes the expected response
                        // type.
                        onOptin((OptinResponse) data);
                    }

                    public void onOptin(OptinResponse data) {
                        optinData.a(AMResponse.of(data));
                    }

                    @Override
                    public void onApiError(ErrorResponse errors) {
                        optinData.a(AMResponse.of(errors));
                    }
                });
        this.subscriptions.add(subscription);
    }
}
