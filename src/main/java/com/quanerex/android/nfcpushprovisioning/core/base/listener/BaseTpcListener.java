/*
 * Base listener that writes outcomes into a state flow supplied by the subclass. Subclasses
 * provide the flow through createStateFlow and map OperationResult successes and failures to
 * VerificationState values. b wraps a result and c wraps an exception; each maps its value and
 * loops, calling the flow's i with the current and new values until it returns true. onStart runs
 * a similar loop only when getInitialValue is non-null.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.listener;

import com.quanerex.android.nfcpushprovisioning.core.base.model.OperationResult;
import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType;
import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.ErrorTypeMapper;
import com.quanerex.android.nfcpushprovisioning.core.card.verification.model.VerificationState;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.model.k;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class BaseTpcListener implements com.galtador.tpcsdk.manager.listener.b {

    /**
     * createStateFlow runs during construction, before subclass field initializers, so a subclass
     * must answer it without relying on its own fields.
     */
    public BaseTpcListener() {
        FlowKt.asStateFlow(createStateFlow());
    }

    public abstract MutableStateFlow createStateFlow();

    public abstract VerificationState.Success2 toSuccessState(OperationResult.Success2 success);

    public abstract VerificationState.Failure toErrorState(OperationResult.Failure failure);

    /**
     * When non-null, [onStart] re-sets the current value of the state flow.
     * Return null to skip it.
     */
    public Object getInitialValue() {
        return null;
    }

    @Override
    public final void b(k resultProvider) {
        MutableStateFlow stateFlow = (MutableStateFlow) createStateFlow();

        // Retries until the state flow accepts the new value.
        while (true) {
            Object currentState = stateFlow.getValue();
            // Rebuilt, and toSuccessState called again, on every pass, so the mapping can run more
            // than once per call; a null resultProvider yields a Success2 holding null.
            OperationResult.Success2 result = new OperationResult.Success2(resultProvider != null ? resultProvider.getResult() : null);
            if (stateFlow.i(currentState, toSuccessState(result))) {
                return;
            }
        }
    }

    @Override
    public final void c(TPCSDKException exception) {
        MutableStateFlow stateFlow = (MutableStateFlow) createStateFlow();

        while (true) {
            Object currentState = stateFlow.getValue();
            // Stays UNKNOWN unless the exception, its type and the mapper's result are all
            // non-null, so a null exception yields Failure(UNKNOWN, null).
            TPCSDKErrorType errorType = TPCSDKErrorType.UNKNOWN;
            if (exception != null) {
                TPCSDKExceptionType exceptionType = exception.getExceptionType();
                if (exceptionType != null) {
                    TPCSDKErrorType mappedType = ErrorTypeMapper.toErrorType(exceptionType);
                    if (mappedType != null) {
                        errorType = mappedType;
                    }
                }
            }
            String errorMessage =  exception != null ? exception.getMessage() : null;
            if (stateFlow.i(currentState, toErrorState(new OperationResult.Failure(errorType, errorMessage)))) {
                return;
            }
        }
    }

    @Override
    public final void onStart() {
        Object initial = getInitialValue();
        if (initial == null) return;

        // The loop passes the flow's current value as both arguments of i.
        MutableStateFlow sf = (MutableStateFlow) createStateFlow();
        while (true) {
            Object curr = sf.getValue();
            if (sf.i(curr, curr)) return;
        }
    }
}
