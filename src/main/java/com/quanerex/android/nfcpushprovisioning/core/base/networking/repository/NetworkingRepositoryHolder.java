/*
 * Memberless singleton whose private constructor makes instance the only object of the class.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.networking.repository;

public final class NetworkingRepositoryHolder {
    public static final NetworkingRepositoryHolder instance = new NetworkingRepositoryHolder();
    private NetworkingRepositoryHolder(){}
}
