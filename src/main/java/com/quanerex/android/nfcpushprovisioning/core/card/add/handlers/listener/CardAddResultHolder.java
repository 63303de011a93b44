package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.listener;

import kotlinx.coroutines.p;
import kotlinx.coroutines.y;

public final class CardAddResultHolder extends CardAddSdkListener {

    /**
     * Created once per holder, so getResult always returns this same object.
     */
    public final p result =  y.b();

    @Override
    public final p getResult() {
        return this.result;
    }
}
