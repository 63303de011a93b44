/*
 * A coroutine exception handler that logs any uncaught coroutine error through Timber and does not
 * rethrow it.
 */
package com.mercadopago.core.broadcasts;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CampaignTrackingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The key passed to the parent decides which context slot this element occupies when added to
     * a coroutine context.
     */
    public CampaignTrackingExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        timber.log.Timber.e(th, "Error on CampaignTrackingReceiver");
    }
}
