/*
 * Interface with no methods declared, so implementing it requires no code.
 */
package com.quanerex.android.instore.buyerqr.repository;

public interface LandingStateListener {
}
