/*
 * Holds one shared instance of a stateless class, and the private constructor keeps INSTANCE the
 * only one.
 */
package com.mercadopago.mpos.fcu.di;

public final class MposDiHolder {
    public static final MposDiHolder INSTANCE = new MposDiHolder();
    private MposDiHolder() {
    }
}
