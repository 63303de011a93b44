/*
 * Loads the onboarding pages, exposes the response or an error as an AMResponse, and collects each
 * page's external action into a list read through getActions. The first getLiveData call creates
 * the live data and starts the request. The request runs on the io scheduler and the handlers on
 * the main thread. In handleOnBoarding the response is passed to the live data first, and only
 * then are the actions appended.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.AMResponse;
import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.observers.AMObserver;
import com.quanerex.android.assetmanagement.dtos.OnBoarding;
import com.quanerex.android.assetmanagement.dtos.OnBoardingResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingViewModel extends BaseViewModel<AMResponse> {

    /**
     * Filled only by handleOnBoarding, one entry per page in page order; a page whose
     * externalAction is null adds null. The list is never cleared, so a second fetch appends
     * another full set after the first.
     */
    private final List<Action> actions = new ArrayList<>();
    private MutableLiveData<AMResponse> liveData;

    public LiveData<AMResponse> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            fetchOnBoarding();
        }
        return liveData;
    }

    /**
     * Public, so it can run more than once; each run adds a subscription to disposables and, on
     * success, appends to actions again.
     */
    public void fetchOnBoarding() {
        final Disposable disposable = AMApi.getInstance().getOnBoarding()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AMObserver<Object>() {

                    @Override
                    public void onNext(final Object response) {
                        handleOnBoarding((OnBoardingResponse) response);
                    }

                    public void handleOnBoarding(final OnBoardingResponse onBoarding) {
                        liveData.a(AMResponse.from(onBoarding));
                        // Runs after the response has been passed to the live data; entries are
                        // added in the same order as the pages.
                        for (final OnBoarding onBoardingPage : onBoarding.pages) {
                            actions.add(onBoardingPage.externalAction);
                        }
                    }

                    @Override
                    public void onErrorResponse(final ErrorResponse errorResponse) {
                        liveData.a(AMResponse.from(errorResponse));
                    }
                });

        disposables.add(disposable);
    }

    /**
     * Returns the field itself, so callers see later additions, and any change they make alters
     * this view model's list. It stays empty until a successful response arrives.
     */
    public List<Action> getActions() {
        return actions;
    }
}
