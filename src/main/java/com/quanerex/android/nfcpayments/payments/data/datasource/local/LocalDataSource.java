/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local;

public interface LocalDataSource {

}
