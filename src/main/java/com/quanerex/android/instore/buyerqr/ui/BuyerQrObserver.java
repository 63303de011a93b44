/*
 * Empty interface that declares no methods or constants.
 */
package com.quanerex.android.instore.buyerqr.ui;

public interface BuyerQrObserver {
}
