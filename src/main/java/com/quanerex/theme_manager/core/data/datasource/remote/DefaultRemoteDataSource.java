/*
 * Memberless RemoteDataSource implementation, shared through INSTANCE because the private
 * constructor blocks other instances.
 */
package com.quanerex.theme_manager.core.data.datasource.remote;

public final class DefaultRemoteDataSource implements RemoteDataSource {
    public static final DefaultRemoteDataSource INSTANCE = new DefaultRemoteDataSource();

    private DefaultRemoteDataSource() {
    }
}
