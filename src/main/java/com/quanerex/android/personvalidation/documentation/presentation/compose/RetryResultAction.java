/*
 * Decides between retry and close for an error shown on a Compose screen. invoke checks whether
 * the stored exception asks for RETRY; if so, it clears the given state and sends a Retry
 * navigation action to the callback, and otherwise it sends CloseFlow. The documentation start and
 * liveness result screens share this class, and kind chooses both the exception type to cast to
 * and which screen's action family is sent.
 */
package com.quanerex.android.personvalidation.documentation.presentation.compose;

import androidx.compose.runtime.MutableState;

import com.quanerex.android.personvalidation.documentation.domain.exceptions.PVDocumentationStartException;
import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVLivenessResultException;
import com.quanerex.android.personvalidation.liveness.presentation.compose.PVLivenessResultAction;
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions;
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryResultAction implements Function0 {
    /**
     * 0 and 1 send PVDocumentationStartAction, casting to PVNetworkException and
     * PVDocumentationStartException; 2 and any other value send PVLivenessResultAction, casting to
     * PVNetworkException and PVLivenessResultException.
     */
    public final int kind;
    public final Throwable throwable;
    public final Function1 function;
    public final MutableState state;

    public RetryResultAction(Throwable th, Function1 function1, MutableState mutableState, int i2) {
        this.kind = i2;
        this.throwable = th;
        this.function = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Throwable th = this.throwable;
        MutableState mutableState = this.state;
        ExceptionRetryActions exceptionRetryActions = ExceptionRetryActions.RETRY;
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                // Compared by identity with the RETRY constant, so any other retry action,
                // including null, leads to CloseFlow.
                if (((PVNetworkException) th).getRetryAction() == exceptionRetryActions) {
                    // The state is cleared before the callback runs, so any value the callback
                    // stores in it is not overwritten; on CloseFlow the state is left as it was.
                    mutableState.setValue(null);
                    function1.invoke(PVDocumentationStartAction.NavigationAction.Retry.INSTANCE);
                } else {
                    function1.invoke(PVDocumentationStartAction.NavigationAction.CloseFlow.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                if (((PVDocumentationStartException) th).getRetryAction() == exceptionRetryActions) {
                    mutableState.setValue(null);
                    function1.invoke(PVDocumentationStartAction.NavigationAction.Retry.INSTANCE);
                } else {
                    function1.invoke(PVDocumentationStartAction.NavigationAction.CloseFlow.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                if (((PVNetworkException) th).getRetryAction() == exceptionRetryActions) {
                    mutableState.setValue(null);
                    function1.invoke(PVLivenessResultAction.NavigationAction.Retry.INSTANCE);
                } else {
                    function1.invoke(PVLivenessResultAction.NavigationAction.CloseFlow.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                if (((PVLivenessResultException) th).getRetryAction() == exceptionRetryActions) {
                    mutableState.setValue(null);
                    function1.invoke(PVLivenessResultAction.NavigationAction.Retry.INSTANCE);
                } else {
                    function1.invoke(PVLivenessResultAction.NavigationAction.CloseFlow.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
