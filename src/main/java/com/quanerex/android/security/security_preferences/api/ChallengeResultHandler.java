/*
 * Handles the result of the challenge submission, whose bus identifier 7 matches submitChallenge,
 * and updates the challenge screen to match. On success it records a tracking result, appends the
 * returned transaction code to the callback URI from the activity's launch intent, opens that URI
 * and finishes the activity. On failure it stops the button's loading state and shows an error
 * chosen from the HTTP status or the type of network exception. Both callbacks unregister from the
 * bus first, so one registration serves one response. The view is cast to
 * ScreenLockChallengeActivity on every use, so it must be that activity.
 */
package com.quanerex.android.security.security_preferences.api;

import android.content.Intent;
import android.net.Uri;

import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.security.security_preferences.api.domain.ScreenlockChallengeResponse;
import com.quanerex.android.security.security_preferences.challenge.ChallengeErrorAction;
import com.quanerex.android.security.security_preferences.challenge.ScreenLockChallengeActivity;
import com.quanerex.android.security.security_preferences.challenge.ScreenLockChallengeErrorType;
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public class ChallengeResultHandler extends BaseSecurityApi {

    public ChallengeView challengeView;

    private ChallengeResultHandler() {
    }

    public ChallengeResultHandler(ChallengeView challengeView) {
        super();
        this.challengeView = challengeView;
    }

    @RestResponse(identifier = 7)
    public void onSuccessFinishChallenge(retrofit2.Response<ScreenlockChallengeResponse> response) {
        RestClientBus.unregister(this);

        if (response.isSuccessful() && response.body() != null) {
            ScreenlockChallengeResponse screenlockChallengeResponse = response.body();

            ScreenLockChallengeActivity screenLockChallengeActivity =
                    ((ScreenLockChallengeActivity) challengeView);

            final Uri intentData = screenLockChallengeActivity.getIntent().getData();

            // The tracked result is "skip_login_ifpe" only when that exact method was requested;
            // any other method, including null, is tracked as "success".
            String skipLoginIdentifier = "skip_login_ifpe".equals(screenLockChallengeActivity.presenter.requestedData.getScreenlockMethodUsed())
                ? "skip_login_ifpe"
                : "success";

            screenLockChallengeActivity.presenter.tracker.trackResult(null, screenLockChallengeActivity.presenter.transactionId, skipLoginIdentifier);

            final String transactionCode = screenlockChallengeResponse.getTransactionCode();
            // The callback query parameter of the launch URI is parsed, and transaction_code is
            // added after any query parameters it already has.
            final Uri callbackUri = Uri.parse(
                    intentData != null ? intentData.getQueryParameter("callback") : null)
                    .buildUpon()
                    .appendQueryParameter("transaction_code", transactionCode)
                    .build();

            final Intent intent = ViewIntentFactory
                    .createViewIntentForUri(screenLockChallengeActivity, callbackUri)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            screenLockChallengeActivity.startActivity(intent);
            // Finishing removes the challenge screen, so going back does not return to a completed
            // challenge.
            screenLockChallengeActivity.finish();

        } else {
            handleHttpError(response.code());
        }
    }

    @RestResponse(identifier = 7)
    public void onFailureFinishChallenge(RequestException exception) {
        RestClientBus.unregister(this);

        // A response here means the server answered with an error status, so it gets the same
        // status handling as an unsuccessful reply in the success callback.
        if (exception.getResponse() != null) {
            handleHttpError(exception.getResponse().code());
        } else {
            Throwable cause = exception.getCause();
            ScreenLockChallengeErrorType errorType = ScreenLockChallengeErrorType.NETWORK_ERROR;

            // The cause classes do not inherit from one another, so the order of the checks does
            // not change the result. A null or unrecognised cause keeps NETWORK_ERROR.
            if (cause instanceof SocketTimeoutException) {
                errorType = ScreenLockChallengeErrorType.TIMEOUT;
            } else if (cause instanceof UnknownHostException) {
                errorType = ScreenLockChallengeErrorType.DNS_ERROR;
            } else if (cause instanceof SSLException) {
                errorType = ScreenLockChallengeErrorType.SSL_ERROR;
            } else if (cause instanceof ConnectException) {
                errorType = ScreenLockChallengeErrorType.CONNECTION_ERROR;
            }

            ((ScreenLockChallengeActivity) challengeView).setButtonLoading(false);
            ((ScreenLockChallengeActivity) challengeView).showRequestError(errorType, false, -100, exception);
        }
    }

    /**
     * Maps a status code to the error UI, and every branch clears the button's loading state
     * first. 404, 401/403 and 429 are checked before the 400–498 range because that range would
     * otherwise catch them. For example, 422 shows error screen 8, while 500, 499 and any code
     * below 400 show INTERNAL_SERVER_ERROR as a request error.
     */
    public final void handleHttpError(int code) {
        if (code == 404) {
            ((ScreenLockChallengeActivity) challengeView).setButtonLoading(false);
            ((ScreenLockChallengeActivity) challengeView).showErrorScreen(9, new ChallengeErrorAction((ScreenLockChallengeActivity) challengeView, code, 1));
            return;
        }

        if (code == 403 || code == 401) {
            ((ScreenLockChallengeActivity) challengeView).setButtonLoading(false);
            ((ScreenLockChallengeActivity) challengeView).showRequestError(ScreenLockChallengeErrorType.FORBIDDEN_OR_UNAUTHORIZED, true, code, null);
            return;
        }

        if (code == 429) {
            ((ScreenLockChallengeActivity) challengeView).setButtonLoading(false);
            ((ScreenLockChallengeActivity) challengeView).showRequestError(ScreenLockChallengeErrorType.INTERNAL_SERVER_ERROR, false, code, null);
            return;
        }

        if (code >= 400 && code < 499) {
            ((ScreenLockChallengeActivity) challengeView).setButtonLoading(false);
            ((ScreenLockChallengeActivity) challengeView).showErrorScreen(8, new ChallengeErrorAction((ScreenLockChallengeActivity) challengeView, code, 0));
            return;
        }

        ((ScreenLockChallengeActivity) challengeView).setButtonLoading(false);
        ((ScreenLockChallengeActivity) challengeView).showRequestError(ScreenLockChallengeErrorType.INTERNAL_SERVER_ERROR, false, code, null);
    }

}
