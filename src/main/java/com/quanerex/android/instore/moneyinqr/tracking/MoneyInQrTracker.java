/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.instore.moneyinqr.tracking;

public interface MoneyInQrTracker {

}
