/*
 * Flow collector that turns each emitted string into a ConfigureClipboardShortcut and hands it to
 * a suspending action. For each value it reads the transfer session id, falling back to "unknown",
 * and skips null or empty values. Otherwise it invokes the action with the shortcut and the
 * current continuation, and passes suspension through to the caller.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base;

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ConfigureClipboardShortcut;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class StatusFlowCollector implements FlowCollector {

    public final HandleClipboardConfigurationBloc owner;
    public final Function2 action;

    public StatusFlowCollector(HandleClipboardConfigurationBloc handleClipboardConfigurationBloc, Function2<? super DashboardUiState, ? super Continuation<? super Unit>, ? extends Object> function2) {
        this.owner = handleClipboardConfigurationBloc;
        this.action = function2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        // Dereferencing the use case instance throws NullPointerException if it is null, before
        // any session lookup happens.
        this.owner.journeyIdValueUseCase.instance.getClass();
        String sessionId = TransferSessionRepository.getSessionId();
        if (sessionId == null) {
            sessionId = "unknown";
        }
        // A null or zero-length value completes at once with Unit, so the action never gets an
        // empty shortcut; a blank value such as "  " still passes.
        if (str == null || str.length() == 0) {
            return Unit.INSTANCE;
        }
        // Example: an emitted "abc" with no session id yields ConfigureClipboardShortcut("abc",
        // "unknown").
        ConfigureClipboardShortcut configureClipboardShortcut = new ConfigureClipboardShortcut(str, sessionId);
        Object invoke = this.action.invoke(configureClipboardShortcut, continuation);
        // If the action suspends, COROUTINE_SUSPENDED is returned so the caller suspends too; any
        // other result is replaced by Unit.
        return invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke : Unit.INSTANCE;
    }
}
