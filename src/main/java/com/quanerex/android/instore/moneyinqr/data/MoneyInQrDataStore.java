/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.quanerex.android.instore.moneyinqr.data;

public interface MoneyInQrDataStore {

}
