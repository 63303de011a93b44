/*
 * Interface declaring no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository;

public interface NfcPushWordingsRepository {
}
