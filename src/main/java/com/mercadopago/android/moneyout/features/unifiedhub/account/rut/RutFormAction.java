/*
 * A marker interface with no methods, implemented by actions such as EmptyRutFormAction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut;

public interface RutFormAction {
}
