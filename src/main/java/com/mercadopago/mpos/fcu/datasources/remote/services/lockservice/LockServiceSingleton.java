/*
 * Holds one shared instance of a stateless class, and the private constructor keeps INSTANCE the
 * only one.
 */
package com.mercadopago.mpos.fcu.datasources.remote.services.lockservice;

public final class LockServiceSingleton {
    public static final LockServiceSingleton INSTANCE = new LockServiceSingleton();
    private LockServiceSingleton() {
    }
}
