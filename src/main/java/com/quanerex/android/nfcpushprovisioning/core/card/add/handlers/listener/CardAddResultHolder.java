/*
 * A listener whose result is a CompletableDeferred created with no parent job when the instance is
 * built; getResult returns that same object on every call.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.listener;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class CardAddResultHolder extends CardAddSdkListener {

    public final CompletableDeferred result =  CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    @Override
    public final CompletableDeferred getResult() {
        return this.result;
    }
}
