/*
 * Empty interface; it declares no methods or constants of its own.
 */
package com.quanerex.android.instore.moneyinqr.domain;

public interface MoneyInQrEntity {

}
