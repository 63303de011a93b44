/*
 * A five-method listener for failure, FeedbackModel2 feedback, a ChallengeResult, cancellation and
 * integer progress, without the start, error, retry, finish or close callbacks of
 * ChallengeCallback.
 */
package com.quanerex.android.facevalidation.obfuscated.callback;

import com.quanerex.android.facevalidation.obfuscated.challenge.ChallengeResult;
import com.quanerex.android.facevalidation.obfuscated.challenge3.FeedbackModel2;
import org.jetbrains.annotations.NotNull;

public interface ChallengeListener {
    void onFailure();

    void onFeedback(@NotNull FeedbackModel2 errorCode);

    void onResult(@NotNull ChallengeResult response);

    void onCancel();

    void onProgress(int progress);
}
