/*
 * Drives a challenge screen flow. It loads or posts challenges through the repository on an io
 * thread, receives each result on the main thread and stores the response in challengeLiveData,
 * while failures go to the inherited errorLiveData. Each publish method then copies one section of
 * the current response into its own LiveData for the view. It must run only after a response has
 * arrived, otherwise getValue() is null and it throws a NullPointerException. The last body posted
 * is kept until a response succeeds, which lets retry send it again.
 */
package com.quanerex.android.remedy.mvvm.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.quanerex.android.remedy.core.dtos.ErrorResponse;
import com.quanerex.android.remedy.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.remedy.core.observers.ErrorHandlingObserver;
import com.quanerex.android.remedy.data.repository.ChallengeRepository;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.ChallengeData;
import com.quanerex.android.remedy.dtos.ChallengeError;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.dtos.MultiList;
import com.quanerex.android.remedy.dtos.MultipleOption;
import com.quanerex.android.remedy.dtos.Option;
import com.quanerex.android.remedy.dtos.OptionRanked;
import com.quanerex.android.remedy.dtos.ReviewAndConfirm;
import com.quanerex.android.remedy.dtos.ReviewData;
import com.quanerex.android.remedy.dtos.ReviewInfo;
import com.quanerex.android.remedy.dtos.Value;
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody;
import com.quanerex.android.remedy.dtos.bodies.ChallengeMultipleBody;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.dtos.responses.TycResponse;
import com.quanerex.android.remedy.dtos.types.BlockerStyleType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChallengeViewModel extends BaseViewModel {

    private final String identifier;

    private final ChallengeRepository repository;

    private final String flowType;

    /**
     * Sent unchanged with every request. It goes alongside identifier in every request except
     * postChallengeForIdentifier.
     */
    private final Map<String, String> queries;

    /**
     * Holds the latest challenge response, and every publish method reads its section from here.
     */
    private final MutableLiveData<ChallengeResponse>
            challengeLiveData = new MutableLiveData<>();

    private final MutableLiveData<ReviewData>
            reviewDataLiveData = new MutableLiveData<>();

    private final MutableLiveData<ReviewInfo>
            reviewInfoLiveData = new MutableLiveData<>();

    private final MutableLiveData<ChallengeError>
            blockerLiveData = new MutableLiveData<>();

    private final MutableLiveData<Option>
            optionLiveData = new MutableLiveData<>();

    private final MutableLiveData<OptionRanked>
            optionRankedLiveData = new MutableLiveData<>();

    private final MutableLiveData<Option>
            listOptionLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<Value>>
            valuesLiveData = new MutableLiveData<>();

    private final MutableLiveData<Action>
            actionLiveData = new MutableLiveData<>();

    private final MutableLiveData<ReviewAndConfirm>
            reviewAndConfirmLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<Input>>
            manualInputLiveData = new MutableLiveData<>();

    private final MutableLiveData<MultipleOption>
            multipleOptionsLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<Input>>
            inputFormLiveData = new MutableLiveData<>();

    private final MutableLiveData<MultiList>
            multiListLiveData = new MutableLiveData<>();

    private final MutableLiveData<TycResponse>
            tycLiveData = new MutableLiveData<>();

    private final MutableLiveData<String>
            messageLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<ChallengeBody>>
            bodiesLiveData = new MutableLiveData<>();

    /**
     * Label for the current stage: loadChallenge sets it to "initialize" and setStep overwrites
     * it.
     */
    private String step;
    /**
     * These hold the body of a post that has not yet succeeded. Each successful response clears
     * both through clearBodies, so a later retry reloads the challenge instead of sending a body
     * again.
     */
    private ChallengeBody lastChallengeBody;
    private ChallengeMultipleBody lastMultipleChallengeBody;

    /**
     * No argument is checked here, and queries is kept as given and shared by every request.
     */
    public ChallengeViewModel(String identifier, ChallengeRepository repository, String flowType, Map<String, String> queries) {
        super();
        this.identifier = identifier;
        this.repository = repository;
        this.flowType = flowType;
        this.queries = queries;
    }

    private void clearBodies() {
        lastChallengeBody = null;
        lastMultipleChallengeBody = null;
    }

    public void loadChallenge() {
        step = "initialize";
        // The step is reset before subscribing, so getStep reports "initialize" while the request
        // is still in flight.
        final Disposable subscription = repository.getChallenge(new ChallengeData(identifier, queries))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ErrorHandlingObserver() {

                    @Override
                    public void onNext(Object value) {
                        // The observer passes untyped values, so each one is cast to
                        // ChallengeResponse. A value of another type would throw
                        // ClassCastException here.
                        handleResponse((ChallengeResponse) value);
                    }

                    public void handleResponse(ChallengeResponse response) {
                        // A successful response ends any pending retry by dropping the stored
                        // bodies.
                        clearBodies();
                        challengeLiveData.a(response);
                    }

                    @Override
                    public void handleError(ErrorResponse error) {
                        errorLiveData.a(error);
                    }
                });
        disposables.add(subscription);
    }

    // Repeats the last request that has not yet succeeded, or loads the challenge again.
    public void retry() {
        // The multiple body is checked first. If a multiple post fails and a single post then also
        // fails, both are set, and retry sends the multiple one.
        if (lastMultipleChallengeBody != null) {
            postMultipleChallenge(lastMultipleChallengeBody);
        } else if (lastChallengeBody != null) {
            postChallenge(lastChallengeBody);
        } else {
            loadChallenge();
        }
    }

    public void postChallenge(ChallengeBody challengeBody) {
        // The body is stored before the request starts, so it is already in place if the request
        // fails.
        lastChallengeBody = challengeBody;
        final Disposable subscription = repository.postChallenge(new ChallengeData(identifier, queries, challengeBody)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ErrorHandlingObserver() {

            @Override
            public void onNext(Object value) {
                handleResponse((ChallengeResponse) value);
            }

            public void handleResponse(ChallengeResponse response) {
                clearBodies();
                challengeLiveData.a(response);
            }

            @Override
            public void handleError(ErrorResponse error) {
                // On error lastChallengeBody stays set, so a later retry posts the same body
                // again.
                errorLiveData.a(error);
            }
        });
        disposables.add(subscription);
    }

    public void postMultipleChallenge(ChallengeMultipleBody challengeMultipleBody) {
        // Set without clearing lastChallengeBody, and retry gives it precedence over that body.
        lastMultipleChallengeBody = challengeMultipleBody;
        final Disposable subscription = repository.postChallenge(new ChallengeData(identifier, queries, challengeMultipleBody)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ErrorHandlingObserver() {

            @Override
            public void onNext(Object value) {
                handleResponse((ChallengeResponse) value);
            }

            public void handleResponse(ChallengeResponse response) {
                clearBodies();
                challengeLiveData.a(response);
            }

            @Override
            public void handleError(ErrorResponse error) {
                errorLiveData.a(error);
            }
        });
        disposables.add(subscription);
    }

    public void postChallengeForIdentifier(ChallengeBody challengeBody, String optionalIdentifier) {
        // Uses the given identifier instead of the view model's and stores no body, so retry does
        // not repeat this post. A success still clears any bodies left by earlier posts.
        final Disposable subscription = repository.postChallenge(new ChallengeData(optionalIdentifier, queries, challengeBody)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ErrorHandlingObserver() {

            @Override
            public void onNext(Object value) {
                handleResponse((ChallengeResponse) value);
            }

            public void handleResponse(ChallengeResponse response) {
                clearBodies();
                challengeLiveData.a(response);
            }

            @Override
            public void handleError(ErrorResponse error) {
                errorLiveData.a(error);
            }
        });
        disposables.add(subscription);
    }

    public String getStep() {
        // Returns "unknown" before loadChallenge or setStep has run, or after setStep(null).
        return step == null ? "unknown" : step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public LiveData<ChallengeResponse> getChallengeLiveData() {
        return challengeLiveData;
    }

    /**
     * Passes on the reviewData object held inside the current response.
     */
    public void publishReviewData() {
        reviewDataLiveData.a(getChallengeLiveData().getValue().challenge.reviewData);
    }

    public LiveData<ReviewData> getReviewDataLiveData() {
        return reviewDataLiveData;
    }

    public void publishReviewInfo() {
        reviewInfoLiveData.a(getChallengeLiveData().getValue().challenge.reviewInfo);
    }

    public LiveData<ReviewInfo> getReviewInfoLiveData() {
        return reviewInfoLiveData;
    }

    public void publishBlocker() {
        ChallengeError blocker = getChallengeLiveData().getValue().challenge.blocker;
        // The default style is written into the blocker object itself, so the response held in
        // challengeLiveData also carries it afterwards.
        if (blocker.style == null) {
            blocker.style = BlockerStyleType.DEFAULT;
        }
        blockerLiveData.a(blocker);
    }

    public LiveData<ChallengeError> getBlockerLiveData() {
        return blockerLiveData;
    }

    public void publishOption() {
        optionLiveData.a(getChallengeLiveData().getValue().challenge.option);
    }

    public LiveData<Option> getOptionLiveData() {
        return optionLiveData;
    }

    public void publishOptionRanked() {
        optionRankedLiveData.a(getChallengeLiveData().getValue().challenge.optionRanked);
    }

    public LiveData<OptionRanked> getOptionRankedLiveData() {
        return optionRankedLiveData;
    }

    public void publishListOption() {
        // The list section is published as an Option, the same type as the option section, but
        // through its own LiveData.
        listOptionLiveData.a(getChallengeLiveData().getValue().challenge.list);
    }

    public LiveData<Option> getListOptionLiveData() {
        return listOptionLiveData;
    }

    public void publishAction() {
        actionLiveData.a(getChallengeLiveData().getValue().challenge.action);
    }

    public LiveData<Action> getActionLiveData() {
        return actionLiveData;
    }

    // In the remedy flow only the recommended values are shown.
    public void publishValues() {
        List<Value> values = new ArrayList<>();
        // The match ignores case, so "Remedy" and "REMEDY" both filter. A null flowType does not
        // filter, because equalsIgnoreCase returns false for null. For example, values A
        // (recommended), B (not) and C (recommended) give [A, C].
        if ("remedy".equalsIgnoreCase(flowType)) {
            for (Value value : getChallengeLiveData().getValue().challenge.list.values) {
                if (value.recommended) {
                    values.add(value);
                }
            }
        } else {
            // Outside the remedy flow the response's own list object is published, so a change
            // made through it also shows in the response.
            values = getChallengeLiveData().getValue().challenge.list.values;
        }
        valuesLiveData.a(values);
    }

    public LiveData<List<Value>> getValuesLiveData() {
        return valuesLiveData;
    }

    public void publishReviewAndConfirm() {
        reviewAndConfirmLiveData.a(getChallengeLiveData().getValue().challenge.reviewAndConfirm);
    }

    public LiveData<ReviewAndConfirm> getReviewAndConfirmLiveData() {
        return reviewAndConfirmLiveData;
    }

    public void publishManualInputs() {
        manualInputLiveData.a(getChallengeLiveData().getValue().challenge.manualInputList);
    }

    public LiveData<List<Input>> getManualInputLiveData() {
        return manualInputLiveData;
    }

    public void publishMultipleOptions() {
        multipleOptionsLiveData.a(getChallengeLiveData().getValue().challenge.multipleOptions);
    }

    public LiveData<MultipleOption> getMultipleOptionsLiveData() {
        return multipleOptionsLiveData;
    }

    public void publishInputForm() {
        inputFormLiveData.a(getChallengeLiveData().getValue().challenge.inputForm);
    }

    public LiveData<List<Input>> getInputFormLiveData() {
        return inputFormLiveData;
    }

    public void publishMultiList() {
        multiListLiveData.a(getChallengeLiveData().getValue().challenge.multiList);
    }

    public LiveData<MultiList> getMultiListLiveData() {
        return multiListLiveData;
    }

    public void publishTyc() {
        tycLiveData.a(getChallengeLiveData().getValue().challenge.tycResponse);
    }

    public LiveData<TycResponse> getTycLiveData() {
        return tycLiveData;
    }

    public LiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    public void showMessage(String message) {
        messageLiveData.b(message);
    }

    public LiveData<List<ChallengeBody>> getBodiesLiveData() {
        return bodiesLiveData;
    }

    public void publishBodies(List<ChallengeBody> bodies) {
        bodiesLiveData.b(bodies);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after the base cleanup, so the repository is disposed last.
        repository.dispose();
    }
}
