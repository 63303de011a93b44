/*
 * Declares Tap2PauseRemoteDataSource as an interface with no methods.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.datasource.remote;

public interface Tap2PauseRemoteDataSource {
}
