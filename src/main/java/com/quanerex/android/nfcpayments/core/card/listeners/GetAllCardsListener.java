/*
 * Completes the inherited deferred result from the response passed to execute. A success yields a
 * String array that is never null, and a null or failed response fails the deferred with a
 * GetAllCardsException.
 */
package com.quanerex.android.nfcpayments.core.card.listeners;

import com.quanerex.android.nfcpayments.core.card.model.GetAllCardsException;
import com.quanerex.android.nfcpayments.core.utils.awaitable.HandlerThreadAwaitable;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Listener usado para obtener todas las tarjetas.
 */
public final class GetAllCardsListener extends HandlerThreadAwaitable {

    public GetAllCardsListener() {
        super();
    }

    @Override
    public final void execute(com.welrotec.mfs.mwsdk.utils.async.b response2) {
        Integer errorCode = null;
        // Error code and message stay null when the response itself is null, so the exception may
        // carry neither.
        if (response2 == null || !response2.isSuccessful()) {
            CompletableDeferred result = getResult();
            if (response2 != null) {
                errorCode = Integer.valueOf(response2.getErrorCode());
            }
            String errorMessage = null;
            if (response2 != null) {
                errorMessage = response2.getErrorMessage();
            }
            result.completeExceptionally(new GetAllCardsException(errorCode, errorMessage));
            return;
        }
        CompletableDeferred result = getResult();
        String[] result3 = (String[]) response2.getResult();
        // A successful response with no payload becomes a zero-length array, so awaiting code can
        // iterate without a null check.
        if (result3 == null) {
            result3 = new String[0];
        }
        result.complete(result3);
    }


}
