/*
 * Interface with no methods declared; it imposes no contract on implementers.
 */
package com.quanerex.android.instore.buyerqr.interactor;

public interface BuyerQrInteractorCallback {
}
