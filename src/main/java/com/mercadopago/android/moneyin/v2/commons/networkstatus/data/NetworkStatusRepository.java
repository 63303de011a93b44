/*
 * Declares an interface that has no methods for implementers to provide.
 */
package com.mercadopago.android.moneyin.v2.commons.networkstatus.data;

public interface NetworkStatusRepository {
}
