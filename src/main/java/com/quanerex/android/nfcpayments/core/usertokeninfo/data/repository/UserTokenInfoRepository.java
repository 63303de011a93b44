/*
 * Holds one UserTokenInfoRepository instance, created at class load; the private constructor
 * blocks any other instance.
 */
package com.quanerex.android.nfcpayments.core.usertokeninfo.data.repository;

public final class UserTokenInfoRepository {

    public static final UserTokenInfoRepository instance;

    private UserTokenInfoRepository() {
    }

    static {
        instance = new UserTokenInfoRepository();
    }
}
