/*
 * Keeps one eagerly created instance in INSTANCE, and the private constructor blocks any other
 * instance.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command.networking.repository;

public final class NetworkingRepositoryImpl {

    public static final NetworkingRepositoryImpl INSTANCE = new NetworkingRepositoryImpl();

    private NetworkingRepositoryImpl() {
    }
}
