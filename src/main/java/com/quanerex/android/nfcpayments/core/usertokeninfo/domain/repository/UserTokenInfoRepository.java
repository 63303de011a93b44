/*
 * Declares an interface with no methods, so implementing it imposes nothing.
 */
package com.quanerex.android.nfcpayments.core.usertokeninfo.domain.repository;

public interface UserTokenInfoRepository {
}
