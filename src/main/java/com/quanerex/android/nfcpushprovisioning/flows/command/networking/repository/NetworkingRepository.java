/*
 * Interface whose Companion field exposes the single NetworkingRepositoryImpl instance.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command.networking.repository;

public interface NetworkingRepository {
    NetworkingRepositoryImpl Companion = NetworkingRepositoryImpl.INSTANCE;
}
