/*
 * Completes the inherited deferred result with the response payload when the response succeeds.
 * Otherwise it fails the deferred, passing on the response's causing exception when one is
 * present, or else a plain Exception that describes the error code and message.
 */
package com.quanerex.android.nfcpayments.core.card.listeners;

import com.quanerex.android.nfcpayments.core.utils.awaitable.HandlerThreadAwaitable;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Listener del desmarcado de una tarjeta como predeterminada.
 */
public final class UnsetDefaultCardListener extends HandlerThreadAwaitable {

    public UnsetDefaultCardListener() {
        super();
    }

    @Override
    public final void execute(com.welrotec.mfs.mwsdk.utils.async.b response2) {
        if (response2 == null || !response2.isSuccessful()) {
            Throwable causingException = response2 != null ? response2.getCausingException() : null;
            // Only this fallback needs the code and message. Each is read separately and stays
            // null if the response is absent.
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
                String message = "UnsetDefaultCardListener: CausingException is null. ErrorCode: " + num
                        + ", ErrorMessage:" + errorMessage;
                // For error code 5 and message x the text ends in ErrorCode: 5, ErrorMessage:x,
                // with no space after the last colon.
                result.completeExceptionally(new Exception(message));
                return;
            }
            getResult().completeExceptionally(causingException);
            return;
        }
       getResult().complete(response2.getResult());
    }

}
