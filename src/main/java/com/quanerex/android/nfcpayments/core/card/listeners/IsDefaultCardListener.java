/*
 * Completes the inherited deferred result with the response payload on success. On a null or
 * failed response it fails the deferred with the response's own causing exception. Only when there
 * is none does it build a generic Exception whose message embeds the error code and message.
 */
package com.quanerex.android.nfcpayments.core.card.listeners;

import com.quanerex.android.nfcpayments.core.utils.awaitable.HandlerThreadAwaitable;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Listener que indica si una tarjeta es la predeterminada.
 */
public final class IsDefaultCardListener extends HandlerThreadAwaitable {
    public IsDefaultCardListener() {
        super();
    }

    @Override
    public final void execute(com.welrotec.mfs.mwsdk.utils.async.b response2) {
        if (response2 == null || !response2.isSuccessful()) {
            // A null response has no causing exception, so it always takes the generic-exception
            // branch below.
            Throwable causingException = response2 != null ? response2.getCausingException() : null;
            if (causingException == null) {
                CompletableDeferred result = getResult();
                Integer num = null;
                if (response2 != null) {
                    num = Integer.valueOf(response2.getErrorCode());
                }
                String errorMessage = null;
                if (response2 != null) {
                    errorMessage = response2.getErrorMessage();
                }
                // With a null response the text ends in ErrorCode: null, ErrorMessage:null,
                // because string concatenation prints null references as null.
                String message = "IsDefaultCardListener: CausingException is null. ErrorCode: " + num
                        + ", ErrorMessage:" + errorMessage;
                result.completeExceptionally(new Exception(message));
                return;
            }
            getResult().completeExceptionally(causingException);
            return;
        }
        getResult().complete(response2.getResult());
    }


}
