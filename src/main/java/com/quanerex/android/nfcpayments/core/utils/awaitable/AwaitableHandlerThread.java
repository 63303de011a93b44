/*
 * Ties a HandlerThread to an awaitable: the overriding a() shuts the thread down and then hands
 * the received result to handlerThreadAwaitable.
 */
package com.quanerex.android.nfcpayments.core.utils.awaitable;

import android.os.HandlerThread;
import android.os.Looper;

public final class AwaitableHandlerThread extends com.welrotec.mfs.mwsdk.utils.async.a {
    public final HandlerThread handlerThread;
    public final HandlerThreadAwaitable handlerThreadAwaitable;

    public AwaitableHandlerThread(Looper looper, HandlerThread handlerThread, HandlerThreadAwaitable handlerThreadAwaitable) {
        super(looper);
        this.handlerThread = handlerThread;
        this.handlerThreadAwaitable = handlerThreadAwaitable;
    }

    @Override // com.welrotec.mfs.mwsdk.utils.async.a
    public final void a(com.welrotec.mfs.mwsdk.utils.async.b result) {
        HandlerThread handlerThread = this.handlerThread;
        // quit() ends the looper and discards its pending messages before complete() passes on the
        // result.
        handlerThread.quit();
        handlerThread.interrupt();
        handlerThreadAwaitable.complete(result);
    }
}
