/*
 * Fetches splitter data when getSplitter first creates its holder, and publishes the
 * SplitterResponse or the API error as an AMResponse. loadSplitter can refetch into the same
 * holder, but it relies on that holder already existing. The call runs on the io scheduler and
 * delivers on the main thread.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.AMResponse;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.network.ApiSubscriber;
import com.quanerex.android.assetmanagement.dtos.SplitterResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SplitterViewModel extends BaseViewModel<AMResponse> {

    private MutableLiveData<AMResponse> splitterData;

    public SplitterViewModel() {
        super();
    }

    public LiveData<AMResponse> getSplitter() {
        // Only the first call creates the holder and starts the fetch; later calls reuse the same
        // LiveData.
        if (this.splitterData == null) {
            this.splitterData = new MutableLiveData<>();
            this.loadSplitter();
        }
        return this.splitterData;
    }

    public void loadSplitter() {
        Disposable subscription = AMApi.getInstance().fetchSplitter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        // The cast is the only place the response type is fixed, since the
                        // subscriber is raw.
                        onSplitter((SplitterResponse) data);
                    }

                    public void onSplitter(SplitterResponse data) {
                        splitterData.a(AMResponse.of(data));
                    }

                    @Override
                    public void onApiError(ErrorResponse errors) {
                        splitterData.a(AMResponse.of(errors));
                    }
                });
        // The request's Disposable is stored with the inherited subscriptions.
        this.subscriptions.add(subscription);
    }

}
