/*
 * Declares an interface with no members; implementers owe no methods.
 */
package com.quanerex.android.nfcpayments.core.usertokeninfo.domain.usecase;

public interface UserTokenInfoUseCase {
}
