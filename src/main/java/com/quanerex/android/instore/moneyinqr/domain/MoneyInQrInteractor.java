/*
 * Empty interface that imposes no methods on any implementing class.
 */
package com.quanerex.android.instore.moneyinqr.domain;

public interface MoneyInQrInteractor {

}
