/*
 * Adds a fire-and-forget notification acknowledgement to BaseViewModel for subclasses such as
 * BlockerViewModel. sendNotificationAck puts the id into the acknowledgement request and runs it
 * on the io scheduler. It then drops both the result and any error response.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import android.arch.lifecycle.LiveData;

import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.observers.AMObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NotificationViewModel<T> extends BaseViewModel<T> {

    public void sendNotificationAck(final String id) {
        final Disposable disposable = AMApi.getInstance().sendNotificationAck(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AMObserver<Object>() {
                    @Override
                    public void onNext(final Object noticeBody) {
                        // The acknowledgement result is ignored
                    }

                    @Override
                    public void onErrorResponse(final ErrorResponse errorResponse) {
                        // Errors are ignored as well
                    }
                });

        // Kept in the inherited disposables, like every other request in these view models.
        disposables.add(disposable);
    }

    /**
     * Returns null here; subclasses that expose data, such as BlockerViewModel, override it.
     */
    public LiveData<T> getLiveData() {
        return null;
    }
}
