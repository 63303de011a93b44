/*
 * Wraps one of two static calls on LogoutActionExecutionUseCase as a no-argument Kotlin function.
 * The completion is bound at construction, and the call is deferred until invoke runs.
 */
package com.quanerex.android.authentication.logout.domain.usecase.status;

import com.quanerex.android.authentication.logout.domain.interfaces.SessionCompletion;

import kotlin.jvm.functions.Function0;

public final class LogoutStatusFunction implements Function0 {
    public final int kind;
    public final SessionCompletion completion;

    public LogoutStatusFunction(SessionCompletion completion, int kind) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the use case's deferred results is produced
        switch (kind) {
            case 0:
                return LogoutActionExecutionUseCase.statusOf(completion);
            // Every kind other than 0, including negative values, yields the default status.
            default:
                return LogoutActionExecutionUseCase.defaultStatusOf(completion);
        }
    }
}
