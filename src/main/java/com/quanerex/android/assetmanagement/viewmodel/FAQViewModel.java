/*
 * Loads the FAQ list as a raw response body, parses it with Gson, and exposes the parsed
 * FAQResponse or an error as an AMResponse. The first getLiveData call creates the live data and
 * starts the request. The network call runs on the io scheduler, while reading and parsing the
 * body happen in onNext on the main thread. A failure while reading the body becomes an error
 * response and is reported the same way as a server error.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.AMResponse;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.observers.AMObserver;
import com.quanerex.android.assetmanagement.deserializers.FAQDeserializer;
import com.quanerex.android.assetmanagement.dtos.FAQResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class FAQViewModel extends BaseViewModel<AMResponse> {
    /**
     * Taken once, when the view model is built, and used for every fetch.
     */
    private final AMApi api = AMApi.getInstance();
    private MutableLiveData<AMResponse> liveData;

    public LiveData<AMResponse> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            fetchFAQs();
        }
        return liveData;
    }

    /**
     * The callbacks write to liveData, so getLiveData must have created it first; each extra call
     * adds another subscription to disposables.
     */
    public void fetchFAQs() {
        final Disposable disposable = api.getFAQs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AMObserver<Object>() {

                    @Override
                    public void onNext(final Object responseBody) {
                        handleFaqs((ResponseBody) responseBody);
                    }

                    public void handleFaqs(ResponseBody responseBody) {

                        // A new Gson is built for every response, from
                        // FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES and a FAQDeserializer
                        // registered for FAQResponse.
                        final Gson gson = new GsonBuilder().a(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                                .a(FAQResponse.class, new FAQDeserializer())
                                .create();
                        try {
                            // string() reads the whole body and can be consumed only once. An
                            // IOException while reading goes to the catch below, but Gson parse
                            // exceptions are unchecked and are not caught here.
                            liveData.a(AMResponse.from(gson.fromJson(responseBody.string(), FAQResponse.class)));

                        } catch (IOException e) {
                            // Routes the read failure through onErrorResponse, so the screen sees
                            // it like any other error.
                            onErrorResponse(ErrorResponse.fromException(e));
                        }
                    }

                    @Override
                    public void onErrorResponse(final ErrorResponse errorResponse) {
                        liveData.a(AMResponse.from(errorResponse));
                    }
                });

        disposables.add(disposable);
    }
}
