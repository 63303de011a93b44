/*
 * Adapts ChallengeResultFailure's static callbacks to Kotlin's Function1. The kind fixed at
 * construction chooses which callback gets the stored target and the argument, cast to the type
 * that callback takes, and its return value is passed back unchanged.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge;

import com.quanerex.android.facevalidation.obfuscated.e.ChallengeResult;
import com.quanerex.android.facevalidation.obfuscated.challenge3.FeedbackModel2;

import kotlin.jvm.functions.Function1;

public final class ChallengeFunction implements Function1 {
    public final int kind;
    public final ChallengeResultFailure target;

    public ChallengeFunction(ChallengeResultFailure target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the cast for the kind: a mismatched type throws
        // ClassCastException, while null passes every cast. Kinds outside 0 to 9 all go to
        // onChallengeResult.
        switch (this.kind) {
            case 0:
                return ChallengeResultFailure.onStateChanged(this.target, (Boolean) obj);
            case 1:
                return ChallengeResultFailure.onError(this.target, (Error) obj);
            case 2:
                return ChallengeResultFailure.onStarted(this.target, (Void) obj);
            case 3:
                return ChallengeResultFailure.onStopped(this.target, (Void) obj);
            case 4:
                return ChallengeResultFailure.onCountChanged(this.target, (Integer) obj);
            case 5:
                return ChallengeResultFailure.onRetry(this.target, (Void) obj);
            case 6:
                return ChallengeResultFailure.onDismissed(this.target, (Void) obj);
            case 7:
                return ChallengeResultFailure.onCompleted(this.target, (Void) obj);
            case 8:
                return ChallengeResultFailure.onBytesReceived(this.target, (byte[]) obj);
            case 9:
                return ChallengeResultFailure.onFeedback(this.target, (FeedbackModel2) obj);
            default:
                return ChallengeResultFailure.onChallengeResult(this.target, (ChallengeResult) obj);
        }
    }
}
