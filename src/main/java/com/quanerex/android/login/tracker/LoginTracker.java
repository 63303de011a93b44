/*
 * Declares the tracking events of the login challenge flow. Most events take the challenge
 * response being tracked, start and cancel take nothing, and event, step and error take plain
 * strings for labels, steps and error details.
 */
package com.quanerex.android.login.tracker;

import com.quanerex.android.login.api.data.ChallengeResponseResource;

import java.util.Map;

public interface LoginTracker {

    void trackChallengeParams(ChallengeResponseResource challenge, Map<String, Object> headers);

    void trackChallengeStart(ChallengeResponseResource challenge);

    void trackStart();

    void trackEvent(String eventLabel, String stepName);

    void trackCancel();

    void trackError(String errorCode, String errorType, String errorSource, String extraInfo);

    void trackStep(String stepName);

    void trackResponse(ChallengeResponseResource challengeResponse);

    void trackSuccess(final ChallengeResponseResource challenge);

    void trackFailure(final ChallengeResponseResource challenge);

    void trackRetry(final ChallengeResponseResource challenge);
}
