/*
 * Coroutine exception handler for end-transaction work. When a coroutine running with this element
 * fails, handleException ignores the context and the throwable. It reports a
 * VendingEndTransactionModuleResult built with 1 to the stored callback's onEndTransactionResult.
 * The callback is cast to VisualPaymentProcessorCallback at that point, so any other
 * VendingEndTransactionMarker implementation fails there with ClassCastException.
 */
package com.quanerex.android.instore.vending.endtransaction;

import com.quanerex.android.instore.checkout.processor.visual.VisualPaymentProcessorCallback;
import com.quanerex.android.instore.vending.core.modules.end_transaction.VendingEndTransactionMarker;
import com.quanerex.android.instore.vending.core.modules.end_transaction.VendingEndTransactionModuleResult;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class EndTransactionExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final VendingEndTransactionMarker moduleCallback;
    public final EndTransactionModule presenter;

    public EndTransactionExceptionHandler(CoroutineExceptionHandler.a key, VendingEndTransactionMarker moduleCallback, EndTransactionModule presenter) {
        super(key);
        this.moduleCallback = moduleCallback;
        this.presenter = presenter;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Throws NullPointerException if presenter is null, before any result is sent; the
        // returned class object is unused.
        presenter.getClass();
        VendingEndTransactionModuleResult result = new VendingEndTransactionModuleResult(1);
        ((VisualPaymentProcessorCallback) moduleCallback).onEndTransactionResult(result);
    }
}
