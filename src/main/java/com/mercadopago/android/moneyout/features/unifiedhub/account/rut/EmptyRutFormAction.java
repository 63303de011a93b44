/*
 * A single shared RutFormAction with no members, reached through INSTANCE. The private constructor
 * prevents any other instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut;

public final class EmptyRutFormAction implements RutFormAction {
    public static final EmptyRutFormAction INSTANCE = new EmptyRutFormAction();

    private EmptyRutFormAction() {
    }
}
