/*
 * Empty interface that declares no methods for implementors to provide.
 */
package com.quanerex.android.instore.moneyinqr.data;

public interface MoneyInQrDataSource {

}
