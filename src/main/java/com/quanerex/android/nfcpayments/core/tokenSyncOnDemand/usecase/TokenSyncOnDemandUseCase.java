/*
 * Declares TokenSyncOnDemandUseCase, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.tokenSyncOnDemand.usecase;

public interface TokenSyncOnDemandUseCase {
}
