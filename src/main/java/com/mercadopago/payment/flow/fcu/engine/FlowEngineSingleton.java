/*
 * Creates one instance eagerly, and the private constructor blocks any others.
 */
package com.mercadopago.payment.flow.fcu.engine;

public final class FlowEngineSingleton {

    public static final FlowEngineSingleton instance = new FlowEngineSingleton();

    private FlowEngineSingleton() {
    }
}
