/*
 * Collects PayerInfo values from a Kotlin flow and, for each one, runs the suspending
 * BuyerQrConfigurator.onBuyerQrInfoReceived on the shared configurator instance.
 */
package com.quanerex.android.instore.buyerqr.configurers;

import com.quanerex.android.instore.buyerqr.dtos.PayerInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class PayerInfoCollector implements FlowCollector<PayerInfo> {
    public PayerInfoCollector() {
    }

    @Override
    public final Object emit(PayerInfo payerInfo, Continuation continuation) {
        Object result = BuyerQrConfigurator.onBuyerQrInfoReceived(BuyerQrConfigurator.INSTANCE, continuation);
        // Returns the suspension marker unchanged when the call suspends, so the coroutine can be
        // resumed later; otherwise it reports completion with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
