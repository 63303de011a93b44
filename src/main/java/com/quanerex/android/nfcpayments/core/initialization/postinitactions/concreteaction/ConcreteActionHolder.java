/*
 * Exposes one shared instance via INSTANCE; the private constructor prevents creating any other.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction;

public final class ConcreteActionHolder {
    public static final ConcreteActionHolder INSTANCE = new ConcreteActionHolder();

    private ConcreteActionHolder() {

    }
}
