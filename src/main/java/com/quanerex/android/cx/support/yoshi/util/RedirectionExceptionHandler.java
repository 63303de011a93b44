/*
 * Acts as a coroutine exception handler registered under the key passed to the constructor; on
 * each uncaught failure it sends one fixed tracking event.
 */
package com.quanerex.android.cx.support.yoshi.util;

import com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch.tracker.RedirectionSearchTracker;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RedirectionExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public RedirectionExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    // Any failure while redirecting is tracked as an invalid redirect URL.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        new RedirectionSearchTracker();
        // Neither the context nor the exception is read, so all failures produce identical events.
        RedirectionSearchTracker.track("cx/mobile/redirect_invalid_url", "not_apply");
    }
}
