/*
 * Marker contract for the QR processing repository, with no methods.
 */
package com.quanerex.android.cashout.domain.qrprocessing.repository;

public interface QrProcessingRepository {
}
