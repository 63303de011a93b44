/*
 * Declares UserTokenInfoRemoteDataSource, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.usertokeninfo.data.datasource.remote;

public interface UserTokenInfoRemoteDataSource {
}
