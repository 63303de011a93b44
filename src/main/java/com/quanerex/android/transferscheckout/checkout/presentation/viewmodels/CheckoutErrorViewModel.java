/*
 * Builds the single error state shown when checkout initialization fails, combining the optional
 * caller-supplied error details with an exception left in a shared holder. The constructor empties
 * that holder, so a later view model gets the generic exception unless the holder is filled again.
 * The state is built once and exposed as a mutable flow for observers.
 */
package com.quanerex.android.transferscheckout.checkout.presentation.viewmodels;

import com.quanerex.android.transferscheckout.checkout.data.datasource.SharedStateHolder;
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutErrorDataDTO;
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes;
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError;
import com.quanerex.android.transferscheckout.commons.states.ErrorState;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.Nullable;

public final class CheckoutErrorViewModel {

    public final CheckoutErrorDataDTO errorData;
    public final MutableStateFlow<ErrorState> errorState;

    public CheckoutErrorViewModel(@Nullable CheckoutErrorDataDTO errorDataDto) {
        this.errorData = errorDataDto;
        // Takes the pending initialization error, if any, and clears it
        AtomicReference pendingErrorReference = SharedStateHolder.reference;
        // Reading and clearing in one atomic step means two constructors running at once cannot
        // both take the same pending error.
        TraceableError pendingError = (TraceableError) pendingErrorReference.getAndSet(null);
        Exception exception = pendingError != null ? pendingError.getException() : null;
        // This covers both no pending error and a pending error that carries no exception, so the
        // state always gets a non-null exception.
        if (exception == null) {
            exception = new Exception("Checkout initialization error");
        }
        // Each id is null without a DTO; the map below turns nulls into empty strings so all four
        // keys are always present.
        String journeyId = errorDataDto != null ? errorDataDto.getJourneyId() : null;
        String flowId = errorDataDto != null ? errorDataDto.getFlowId() : null;
        String requestId = errorDataDto != null ? errorDataDto.getRequestId() : null;
        String screen = errorDataDto != null ? errorDataDto.getScreen() : null;
        // The code's string value is parsed to an integer, so a non-numeric value would throw
        // NumberFormatException here.
        this.errorState = StateFlowKt.MutableStateFlow(new ErrorState(
            Integer.valueOf(Integer.parseInt(ErrorCodes.CHECKOUT_INITIALIZER_ERROR.getValue())),
            errorDataDto != null ? errorDataDto.getErrorStacktrace() : null,
            MapsKt.mapOf(
                TuplesKt.to("journey_id", journeyId != null ? journeyId : ""),
                TuplesKt.to("flow_id", flowId != null ? flowId : ""),
                TuplesKt.to("x_request_id", requestId != null ? requestId : ""),
                TuplesKt.to("screen", screen != null ? screen : "")
            ),
            errorDataDto != null ? errorDataDto.getStatusCode() : null,
            errorDataDto != null ? errorDataDto.getRequestId() : null,
            exception,
            null
        ));
    }
}
