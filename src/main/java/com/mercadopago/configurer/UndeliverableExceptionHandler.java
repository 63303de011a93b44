package com.mercadopago.configurer;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.io.IOException;

public final class UndeliverableExceptionHandler implements Consumer {
    // I/O failures and interruptions are ignored; any other error goes to the thread's handler.
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Unwraps so that the I/O and interruption check applies to the original failure, not the
        // wrapper.
        if (th instanceof UndeliverableException) {
            th = th.getCause();
        }
        if (!(th instanceof IOException) && !(th instanceof InterruptedException)) {
            // Hands the error to the current thread's handler as if it had been thrown there.
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }
}
