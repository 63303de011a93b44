/*
 * Reports a Boolean through isValid that is false unless Compose live literals are enabled; in
 * that case it reads a live-literal State seeded with false and keyed to the isValid branch. Only
 * isValidBranchState is filled here, on first use, and the other State fields are slots that start
 * null.
 */
package com.quanerex.android.login.challenges.infrastructure.checker;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

public final class RetrofitResponseBodyChecker {
    public static State firstLiteralState;

    public static State secondLiteralState;

    public static State isValidBranchState;

    public static State fourthLiteralState;

    public static State fifthLiteralState;

    public static State sixthLiteralState;

    public static State classIntState;

    public static final RetrofitResponseBodyChecker INSTANCE = new RetrofitResponseBodyChecker();

    private RetrofitResponseBodyChecker() {
    }

    public static boolean isValid() {
        // With live literals off the method returns false without creating or reading any State.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return false;
        }
        // Lazily create the live literal state on first access.
        State state = isValidBranchState;
        if (state == null) {
            // liveLiteral returns a State seeded with Boolean.FALSE under this key string.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$if$try$fun-isValid$class-RetrofitResponseBodyChecker",
                    Boolean.FALSE);
            // Caching the State in the static field lets later calls reuse it instead of calling
            // liveLiteral again.
            isValidBranchState = state;
        }
        // Unboxes the State's Boolean as the result, which is false as seeded.
        return (Boolean) state.getValue();
    }
}
