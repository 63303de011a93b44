/*
 * Adapts a ConnectionManager to a one-argument Kotlin function that takes a Boolean. The mode
 * fixed at construction decides where the flag goes: either into an IsConnectionSuccess state for
 * the owner's resultCallback, or to notifyConnectionState.
 */
package com.mercadopago.mpos.fcu.helpers;

import com.mercadopago.mpos.fcu.domain.sealed.ConnectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanFunctionAdapter implements Function1 {
    public final int mode;
    public final ConnectionManager owner;

    public BooleanFunctionAdapter(ConnectionManager obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    // Mode 0 reports the result to the callback, any other mode updates the connection state.
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean. Any other type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        boolean connectionSuccess = ((Boolean) obj).booleanValue();
        switch (this.mode) {
            case 0:
                Function1 resultCallback = this.owner.resultCallback;
                // With no callback registered, the result is dropped and Unit is still returned.
                if (resultCallback != null) {
                    resultCallback.invoke(new ConnectionState.IsConnectionSuccess(connectionSuccess));
                }
                return Unit.INSTANCE;
            default:
                this.owner.notifyConnectionState(connectionSuccess);
                return Unit.INSTANCE;
        }
    }
}
