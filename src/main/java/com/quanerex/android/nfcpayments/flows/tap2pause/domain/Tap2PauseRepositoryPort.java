/*
 * Declares Tap2PauseRepositoryPort as an interface with no methods.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.domain;

public interface Tap2PauseRepositoryPort {
}
