/*
 * Empty interface; implementors need provide no methods at all.
 */
package com.quanerex.android.instore.moneyinqr.domain;

public interface MoneyInQrPolicy {

}
