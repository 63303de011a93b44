/*
 * Interface with no methods declared, so implementing it needs no code.
 */
package com.quanerex.android.instore.buyerqr.flag;

public interface BuyerQrFlagProvider {
}
