/*
 * Empty interface with no declared methods, constants or default behaviour.
 */
package com.quanerex.android.instore.moneyinqr.flag;

public interface MoneyInQrFlag {

}
