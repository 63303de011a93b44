/*
 * Marker type with no methods, used as the common type that DelegationSource.findDelegate returns
 * and DefaultDelegate implements.
 */
package com.mercadopago.android.moneyout.commons.delegateAdapter;

public interface AdapterDelegate {
}
