/*
 * A single shared AdapterDelegate with no state or behavior, reachable only through the static
 * instance field.
 */
package com.mercadopago.android.moneyout.commons.delegateAdapter;

public final class DefaultDelegate implements AdapterDelegate {
    public static final DefaultDelegate instance = new DefaultDelegate();

    private DefaultDelegate() {
    }
}
