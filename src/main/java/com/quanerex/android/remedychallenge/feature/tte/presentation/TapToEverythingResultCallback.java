/*
 * Receives an ActivityResult and reports it to the owner's TapToEverythingViewModel by one of two
 * paths chosen by mode. Mode 0 acts only when the result code is -1. It reads the status, token_id
 * and error extras, turns status into a TapToEverythingStatus, then calls resultSdk and then
 * notifyChallengeResult. Any other mode reads only the error extra and passes the raw result code,
 * that error and the activity's callbackUrl to handleSdkResult, whatever the code.
 */
package com.quanerex.android.remedychallenge.feature.tte.presentation;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.remedychallenge.feature.tte.domain.model.TapToEverythingStatus;
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.TapToEverythingViewModel;

import kotlin.reflect.KProperty;

/**
 * Gestiona el retorno de la SDK en sus implementaciones v1 y v2 segun el indice asignado.
 */
public final class TapToEverythingResultCallback implements ActivityResultCallback {

    /**
     * Identifica la versión de TTE que consume el callback.
     */
    public final int mode;

    /**
     * Referencia a la actividad que posee el callback, necesaria para invocar al ViewModel.
     */
    public final AppCompatActivity activity;

    /**
     * Mode 0 needs a TapToEverythingActivity and every other mode needs a
     * TapToEverythingV2Activity; a mismatched owner throws ClassCastException on the first result.
     */
    public TapToEverythingResultCallback(final AppCompatActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Evalua el {@link ActivityResult} recibido desde la SDK externa y notifica al ViewModel correspondiente.
     *
     * @param result resultado retornado por la Activity anterior.
     */
    @Override
    public void onActivityResult(final Object result) {
        String token;
        int index = this.mode;
        // This empty text is the fallback that either branch passes when the activity's
        // challengeId is null.
        String text = "";
        String errorEvent = null;

        // A result of any other type throws ClassCastException here.
        ActivityResult activityResult = (ActivityResult) result;

        switch (index) {
            case 0:
                KProperty[] kPropertyArray = TapToEverythingActivity.delegatedProperties;
                // -1 is Activity.RESULT_OK; any other code, such as a cancel, reaches neither view
                // model call.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    token = intent != null ? intent.getStringExtra("status") : null;
                    // A missing intent or missing status extra becomes an empty string rather than
                    // null before it is mapped.
                    if (token == null) token = "";
                    Intent tokenIntent = activityResult.getData();
                    String tokenId = tokenIntent != null ? tokenIntent.getStringExtra("token_id") : null;
                    Intent errorIntent = activityResult.getData();
                    if (errorIntent != null) {
                        errorEvent = errorIntent.getStringExtra("error");
                    }

                    TapToEverythingActivity tapToEverythingActivity = (TapToEverythingActivity) this.activity;
                    tapToEverythingActivity.getClass();
                    TapToEverythingStatus status = TapToEverythingStatus.Companion.fromString(token);
                    // When fromString gives null, the result is reported as FAILED.
                    if (status == null) {
                        status = TapToEverythingStatus.FAILED;
                    }
                    tapToEverythingActivity.getViewModel().resultSdk(status.name());

                    TapToEverythingViewModel viewModel = tapToEverythingActivity.getViewModel();
                    String experienceId = tapToEverythingActivity.challengeId;
                    if (experienceId == null) experienceId = text;
                    viewModel.notifyChallengeResult(experienceId, status, tokenId, errorEvent);
                }
                break;
            default:
                KProperty[] kPropertyArray2 = TapToEverythingV2Activity.delegatedProperties;
                Intent intent = activityResult.getData();
                if (intent != null) {
                    errorEvent = intent.getStringExtra("error");
                }
                token = errorEvent == null ? "" : errorEvent;
                TapToEverythingV2Activity v2Activity = (TapToEverythingV2Activity) this.activity;
                TapToEverythingViewModel viewModel = v2Activity.getViewModel();
                String expId = v2Activity.challengeId;
                if (expId == null) expId = text;
                // The result code is passed unfiltered, so the view model also receives cancels
                // and failures.
                viewModel.handleSdkResult(expId, activityResult.getResultCode(), token, v2Activity.callbackUrl);
                break;
        }
    }
}
