/*
 * Declares ten lifecycle callbacks: start, integer progress, FeedbackModel2 feedback, a
 * ChallengeResult, and error, failure, cancel, retry, finish and close. Each object parameter is
 * marked NotNull.
 */
package com.quanerex.android.facevalidation.obfuscated.callback;

import com.quanerex.android.facevalidation.obfuscated.challenge.ChallengeResult;
import com.quanerex.android.facevalidation.obfuscated.challenge3.FeedbackModel2;
import org.jetbrains.annotations.NotNull;

public interface ChallengeCallback {
    void onStart();

    void onError(@NotNull Error error);

    void onFailure();

    void onCancel();

    void onRetry();

    void onFeedback(@NotNull FeedbackModel2 type);

    void onFinish();

    void onProgress(int count);

    void onResult(@NotNull ChallengeResult result);

    void onClose();
}
