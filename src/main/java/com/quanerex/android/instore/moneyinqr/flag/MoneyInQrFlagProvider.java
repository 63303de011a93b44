/*
 * Empty interface declaring nothing for implementing classes to supply.
 */
package com.quanerex.android.instore.moneyinqr.flag;

public interface MoneyInQrFlagProvider {

}
