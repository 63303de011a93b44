package com.quanerex.android.nfcpushprovisioning.core.base.listener;

import com.quanerex.android.nfcpushprovisioning.core.base.model.OperationResult;
import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType;
import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.ErrorTypeMapper;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.model.k;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Base SDK listener that turns the start, success and failure callbacks into states of the flow
 * that {@link #createStateFlow} gives.
 */
public abstract class BaseTpcListener<T> implements com.galtador.tpcsdk.manager.listener.b {

    public abstract MutableStateFlow<T> createStateFlow();

    public abstract T toSuccessState(OperationResult.Success success);

    public abstract T toErrorState(OperationResult.Failure failure);

    /**
     * When non-null, [onStart] sets it as the current value of the state flow.
     * Return null to skip it.
     */
    public T getInitialValue() {
        return null;
    }

    @Override
    public final void b(k resultProvider) {
        MutableStateFlow<T> stateFlow = createStateFlow();

        // Retries until the state flow accepts the new value.
        while (true) {
            T currentState = stateFlow.getValue();
            // A null resultProvider still yields a Success, with a null result. toSuccessState
            // may run once per retry.
            OperationResult.Success result = new OperationResult.Success(resultProvider != null ? resultProvider.getResult() : null);
            if (stateFlow.compareAndSet(currentState, toSuccessState(result))) {
                return;
            }
        }
    }

    @Override
    public final void c(TPCSDKException exception) {
        MutableStateFlow<T> stateFlow = createStateFlow();

        while (true) {
            T currentState = stateFlow.getValue();
            // Stays UNKNOWN when the exception is null, has no type, or maps to null.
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
            // toErrorState may run several times before the flow accepts the value.
            if (stateFlow.compareAndSet(currentState, toErrorState(new OperationResult.Failure(errorType, errorMessage)))) {
                return;
            }
        }
    }

    @Override
    public final void onStart() {
        T initial = getInitialValue();
        if (initial == null) return;

        createStateFlow().setValue(initial);
    }
}
