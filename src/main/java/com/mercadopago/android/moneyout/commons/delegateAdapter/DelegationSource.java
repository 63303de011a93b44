/*
 * Describes an item that exposes an identifier, its payload, and a lookup from a parameter to the
 * AdapterDelegate for it.
 */
package com.mercadopago.android.moneyout.commons.delegateAdapter;

public interface DelegationSource {
    Object id();

    AdapterDelegate findDelegate(Object param);

    Object getItem();
}
