/*
 * Interface declaring no methods, so it places no demands on implementers.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.hubusecase;

public interface HubUseCase {
}
