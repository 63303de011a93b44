/*
 * An empty public interface in the buyer QR package that declares no methods.
 */
package com.quanerex.android.instore.buyerqr;

public interface BuyerQrCallback {

}
