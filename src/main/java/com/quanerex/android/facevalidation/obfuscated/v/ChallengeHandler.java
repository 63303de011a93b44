/*
 * Adapts the success and failure handlers of ChallengeFetcher to a single-argument Kotlin
 * function, so one class can serve as either callback depending on kind.
 */
package com.quanerex.android.facevalidation.obfuscated.v;

import com.quanerex.android.facevalidation.obfuscated.model.ChallengeResponse;

import kotlin.jvm.functions.Function1;

public final class ChallengeHandler implements Function1 {
    public final int kind;
    public final ChallengeFetcher owner;

    public ChallengeHandler(ChallengeFetcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // Kind 0 expects a ChallengeResponse and other kinds expect an Exception; a
                // mismatched argument throws ClassCastException.
                ChallengeResponse payload = (ChallengeResponse) p1;
                return ChallengeFetcher.onSuccess(owner, payload);
            default:
                Exception error = (Exception) p1;
                return ChallengeFetcher.onFailure(owner, error);
        }
    }
}
